package net.nortetia.tinies;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLiving;
import net.minecraftforge.fml.common.Loader;

class RenderTest {
	private static final float YAW = 30, PITCH = 15, AGE = 20, SWING = 1.5f;

	/** The mob's renderer, from the factory its element registered. */
	@SuppressWarnings("unchecked")
	private static RenderLiving<EntityLiving> renderer(EntityLiving mob) {
		return (RenderLiving<EntityLiving>) Loader.load().renderers.get(mob.getClass()).createRenderFor(new RenderManager());
	}

	/** Renders the mob once with the head turned, an age and a limb swing; returns the parts drawn. */
	private static List<ModelRenderer> render(RenderLiving<EntityLiving> renderer, EntityLiving mob) {
		mob.field_70759_as = YAW;
		mob.field_70125_A = PITCH;
		mob.field_70173_aa = (int) AGE;
		mob.field_184619_aG = SWING;
		GlStateManager.takeDrawn();
		renderer.func_76986_a(mob, 0, 0, 0, 0, 0);
		return GlStateManager.takeDrawn();
	}

	private static List<float[]> pose(ModelBase model) {
		List<float[]> pose = new ArrayList<>();
		for (ModelRenderer part : model.field_78092_r)
			pose.add(new float[] { part.field_78795_f, part.field_78796_g, part.field_78808_h });
		return pose;
	}

	/** The angle about one axis (0 x, 1 y, 2 z) of a part of the mob's model, after rendering. */
	private static float angle(String name, String part, int axis) throws ReflectiveOperationException {
		EntityLiving mob = Mobs.summon(name);
		RenderLiving<EntityLiving> renderer = renderer(mob);
		render(renderer, mob);
		ModelRenderer moved = (ModelRenderer) Mobs.field(renderer.func_177087_b(), part);
		return new float[] { moved.field_78795_f, moved.field_78796_g, moved.field_78808_h }[axis];
	}

	@Test
	void everyMobDrawsEachPartOnceWithItsTextureAndBalancedMatrices() {
		for (String name : Mobs.NAMES) {
			EntityLiving mob = Mobs.summon(name);
			RenderLiving<EntityLiving> renderer = renderer(mob);
			List<ModelRenderer> drawn = render(renderer, mob);
			ModelBase model = renderer.func_177087_b();
			assertEquals(model.field_78090_t, GlStateManager.textureWidth(), name);
			assertEquals(model.field_78089_u, GlStateManager.textureHeight(), name);
			for (ModelRenderer part : model.field_78092_r)
				assertEquals(1, drawn.stream().filter(p -> p == part).count(), name + " part " + model.field_78092_r.indexOf(part));
			assertEquals(model.field_78092_r.size(), drawn.size(), name);
			assertEquals(0, GlStateManager.depth(), name);
		}
	}

	@Test
	void partsFollowTheHeadRotorsSpinWheelsTurnAndStillModelsKeepTheirPose() throws ReflectiveOperationException {
		float yaw = (float) Math.toRadians(YAW), pitch = (float) Math.toRadians(PITCH);
		assertEquals(yaw, angle("tinyaagun", "turret", 1), 1e-5);
		assertEquals(pitch, angle("tinyaagun", "barrel_l", 0), 1e-5);
		assertEquals(pitch, angle("tinyaagun", "barrel_r", 0), 1e-5);
		assertEquals(yaw, angle("tinybattleship", "turret1", 1), 1e-5);
		assertEquals(pitch, angle("tinybattleship", "barrel1", 0), 1e-5);
		assertEquals(AGE, angle("tinychinook", "frotor", 1));
		assertEquals(AGE, angle("tinychinook", "brotor", 1));
		for (String wheel : new String[] { "lfrontwheel", "lmiddlewheel", "lbackwheel", "rfrontwheel", "rmiddlewheel", "rbackwheel" })
			assertEquals(-Math.toRadians(SWING * 56), angle("tinymlrs", wheel, 0), 1e-5, wheel);

		for (String name : new String[] { "basesiren", "tinyaircraftcarrier", "tinylandingship", "tinysubmarine" }) {
			EntityLiving mob = Mobs.summon(name);
			RenderLiving<EntityLiving> renderer = renderer(mob);
			List<float[]> before = pose(renderer.func_177087_b());
			render(renderer, mob);
			List<float[]> after = pose(renderer.func_177087_b());
			for (int i = 0; i < before.size(); i++)
				assertArrayEquals(before.get(i), after.get(i), name + " part " + i);
		}
	}
}
