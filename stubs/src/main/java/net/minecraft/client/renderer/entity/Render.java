/* Stand-in of Minecraft 1.12.2, written for this project: an entity renderer; binding a texture reads it from the class path. */
package net.minecraft.client.renderer.entity;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
	protected final RenderManager field_76990_c;
	protected float field_76989_e;

	protected Render(RenderManager renderManager) {
		field_76990_c = renderManager;
	}

	/** getEntityTexture */
	protected abstract ResourceLocation func_110775_a(T entity);

	/** bindEntityTexture */
	protected boolean func_180548_c(T entity) {
		func_110776_a(func_110775_a(entity));
		return true;
	}

	/** bindTexture: reads /assets/<namespace>/<path>, and fails where it is missing. */
	public void func_110776_a(ResourceLocation location) {
		String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		try (InputStream in = Render.class.getResourceAsStream(path)) {
			BufferedImage image = in == null ? null : ImageIO.read(in);
			if (image == null)
				throw new IllegalStateException("missing texture " + path);
			GlStateManager.bindTexture(location, image.getWidth(), image.getHeight());
		} catch (IOException e) {
			throw new IllegalStateException("unreadable texture " + path, e);
		}
	}
}
