/* Stand-in of Minecraft 1.12.2, written for this project: a part of a model, with its boxes, pose and children; drawing it is recorded, no pixels. */
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.GlStateManager;

public class ModelRenderer {
	/** rotateAngleX, rotateAngleY, rotateAngleZ */
	public float field_78795_f, field_78796_g, field_78808_h;
	/** rotationPointX, rotationPointY, rotationPointZ */
	public float field_78800_c, field_78797_d, field_78798_e;
	/** offsetX, offsetY, offsetZ */
	public float field_82906_o, field_82908_p, field_82907_q;
	/** mirror */
	public boolean field_78809_i;
	/** cubeList: each box as x, y, z, width, height, depth, delta, texture x, texture y. */
	public final List<float[]> field_78804_l = new ArrayList<>();
	/** childModels */
	public final List<ModelRenderer> field_78805_m = new ArrayList<>();
	private int textureOffsetX, textureOffsetY;

	public ModelRenderer(ModelBase model) {
		model.field_78092_r.add(this);
	}

	public ModelRenderer(ModelBase model, int texOffX, int texOffY) {
		this(model);
		func_78784_a(texOffX, texOffY);
	}

	/** setTextureOffset */
	public ModelRenderer func_78784_a(int x, int y) {
		textureOffsetX = x;
		textureOffsetY = y;
		return this;
	}

	/** addBox */
	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float scaleFactor) {
		field_78804_l.add(new float[] { x, y, z, width, height, depth, scaleFactor, textureOffsetX, textureOffsetY });
	}

	/** setRotationPoint */
	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	/** addChild */
	public void func_78792_a(ModelRenderer child) {
		field_78805_m.add(child);
	}

	/** render: draws its boxes, then its children. */
	public void func_78785_a(float scale) {
		GlStateManager.draw(this);
		for (ModelRenderer child : field_78805_m)
			child.func_78785_a(scale);
	}
}
