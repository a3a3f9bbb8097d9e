/* Stand-in of Minecraft 1.12.2, written for this project: a mob's navigator; this plain one finds paths on the ground. */
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigate {
	protected final EntityLiving field_75515_a;
	protected final World field_75513_b;

	public PathNavigate(EntityLiving entity, World world) {
		field_75515_a = entity;
		field_75513_b = world;
	}
}
