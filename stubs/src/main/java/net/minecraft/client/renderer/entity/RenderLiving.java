/* Stand-in of Minecraft 1.12.2, written for this project: the renderer of a mob's model. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLiving;

public abstract class RenderLiving<T extends EntityLiving> extends Render<T> {
	protected ModelBase field_77045_g;

	public RenderLiving(RenderManager renderManager, ModelBase model, float shadowSize) {
		super(renderManager);
		field_77045_g = model;
		field_76989_e = shadowSize;
	}

	/** getMainModel */
	public ModelBase func_177087_b() {
		return field_77045_g;
	}

	/** doRender: binds the texture, poses the model from the mob's limb swing, age, head yaw and pitch, then draws it. */
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		func_180548_c(entity);
		float age = entity.field_70173_aa + partialTicks;
		field_77045_g.func_78087_a(entity.field_184619_aG, entity.field_70721_aZ, age, entity.field_70759_as, entity.field_70125_A, 0.0625F, entity);
		field_77045_g.func_78088_a(entity, entity.field_184619_aG, entity.field_70721_aZ, age, entity.field_70759_as, entity.field_70125_A, 0.0625F);
	}
}
