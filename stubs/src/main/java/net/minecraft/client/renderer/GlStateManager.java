/* Stand-in of Minecraft 1.12.2, written for this project: no renderer is rebuilt; this keeps the matrix stack depth, the texture bound and the parts drawn, for the checks to read. */
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;

public class GlStateManager {
	private static int depth;
	private static final List<ModelRenderer> drawn = new ArrayList<>();
	private static ResourceLocation texture;
	private static int textureWidth, textureHeight;

	/** pushMatrix */
	public static void func_179094_E() {
		depth++;
	}

	/** popMatrix: an underflow is an error. */
	public static void func_179121_F() {
		if (depth == 0)
			throw new IllegalStateException("matrix stack underflow");
		depth--;
	}

	/** scale: no pixels are drawn, so the matrix itself is not kept. */
	public static void func_179139_a(double x, double y, double z) {
	}

	/** translate: no pixels are drawn, so the matrix itself is not kept. */
	public static void func_179109_b(float x, float y, float z) {
	}

	/** Binds a texture of the given size. */
	public static void bindTexture(ResourceLocation location, int width, int height) {
		texture = location;
		textureWidth = width;
		textureHeight = height;
	}

	/** Records a part drawn. */
	public static void draw(ModelRenderer part) {
		drawn.add(part);
	}

	public static int depth() {
		return depth;
	}

	public static ResourceLocation texture() {
		return texture;
	}

	public static int textureWidth() {
		return textureWidth;
	}

	public static int textureHeight() {
		return textureHeight;
	}

	/** The parts drawn since the last call, in order; the record starts anew. */
	public static List<ModelRenderer> takeDrawn() {
		List<ModelRenderer> parts = new ArrayList<>(drawn);
		drawn.clear();
		return parts;
	}
}
