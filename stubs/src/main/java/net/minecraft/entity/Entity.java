/* Stand-in of Minecraft 1.12.2, written for this project: a thing in the world, with its size, age, pitch, gravity flag and fall. */
package net.minecraft.entity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Entity {
	/** world */
	public World field_70170_p;
	/** width, height */
	public float field_70130_N, field_70131_O;
	/** isImmuneToFire */
	protected boolean field_70178_ae;
	/** ticksExisted */
	public int field_70173_aa;
	/** fallDistance */
	public float field_70143_R;
	/** rotationPitch */
	public float field_70125_A;
	private boolean noGravity;

	public Entity(World world) {
		field_70170_p = world;
	}

	/** setSize */
	protected void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
	}

	/** isImmuneToFire */
	public boolean func_70045_F() {
		return field_70178_ae;
	}

	/** onUpdate: one tick. */
	public void func_70071_h_() {
		field_70173_aa++;
	}

	/** setNoGravity */
	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	/** hasNoGravity */
	public boolean func_189652_ae() {
		return noGravity;
	}

	/** updateFallState: adds up the distance fallen, and lands with fall() on reaching the ground. */
	protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
		if (onGroundIn) {
			if (field_70143_R > 0.0F)
				func_180430_e(field_70143_R, 1.0F);
			field_70143_R = 0.0F;
		} else if (y < 0.0D) {
			field_70143_R -= (float) y;
		}
	}

	/** fall: the living kinds take damage from it. */
	public void func_180430_e(float distance, float damageMultiplier) {
	}
}
