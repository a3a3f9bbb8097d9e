/* Stand-in of Minecraft 1.12.2, written for this project: a mob that walks about. */
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
	public EntityCreature(World world) {
		super(world);
	}
}
