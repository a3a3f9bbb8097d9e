/* Stand-in of Minecraft 1.12.2, written for this project: what moves a mob; this plain one walks. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityMoveHelper {
	protected final EntityLiving field_75648_a;

	public EntityMoveHelper(EntityLiving entity) {
		field_75648_a = entity;
	}
}
