/*
 * Example of the host's part, written for this project with the stand-in of Minecraft 1.12.2 and
 * Forge: it starts the game, which loads the mod, prints what the mod brought, then summons each
 * mob named on the command line (as /summon takes it), tries it out and renders it once.
 * Options: --yaw=DEGREES --pitch=DEGREES --age=TICKS --swing=LIMB_SWING (head yaw, pitch, age and
 * limb swing of the rendering).
 */
package net.minecraft.entity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityEntry;

public class Summon {
	public static void main(String[] args) throws Exception {
		Map<String, Float> options = new HashMap<>();
		options.put("yaw", 30F);
		options.put("pitch", 15F);
		options.put("age", 20F);
		options.put("swing", 1.5F);
		List<String> names = new ArrayList<>();
		for (String arg : args) {
			if (arg.startsWith("--") && arg.contains("="))
				options.put(arg.substring(2, arg.indexOf('=')), Float.parseFloat(arg.substring(arg.indexOf('=') + 1)));
			else
				names.add(arg);
		}

		// Loader.load and the game fields it hands back belong to this stub; Forge's Loader is
		// reached through instance() and has no such fields.
		Loader game = Loader.load();
		System.out.println("Loaded " + game.mod.getClass().getName() + ". Its elements, in order:");
		Object elements = game.mod.getClass().getField("elements").get(game.mod);
		for (Object element : (List<?>) elements.getClass().getMethod("getElements").invoke(elements)) {
			Field sortid = element.getClass().getSuperclass().getDeclaredField("sortid");
			sortid.setAccessible(true);
			System.out.println("  " + sortid.get(element) + " " + element.getClass().getSimpleName());
		}
		System.out.println("Registered entities:");
		for (EntityEntry entry : game.entities.getValuesCollection())
			System.out.println("  " + entry.getRegistryName() + " id " + entry.id + ", tracker " + entry.trackingRange + "/" + entry.updateFrequency
					+ "/" + entry.sendsVelocityUpdates + ", egg " + entry.primaryEggColor + "/" + entry.secondaryEggColor);
		for (CreativeTabs tab : game.tabs) {
			ItemStack icon = tab.func_78016_d();
			System.out.println("Creative tab " + tab.func_78013_b() + ": icon " + icon.func_190916_E() + " x "
					+ icon.func_77973_b().getRegistryName() + ", search bar " + tab.hasSearchBar() + ", background " + tab.func_78015_f());
		}
		System.out.println("Natural spawns:");
		for (Biome biome : game.biomes)
			for (Biome.SpawnListEntry spawn : biome.func_76747_a(EnumCreatureType.CREATURE))
				System.out.println("  " + biome.func_185359_l() + ": " + spawn.field_76300_b.getName() + " weight " + spawn.field_76292_a + ", group "
						+ spawn.field_76301_c + "-" + spawn.field_76299_d);

		for (String name : names) {
			EntityEntry entry = game.entities.getValue(new ResourceLocation(name));
			if (entry == null) {
				System.out.println("\nNo such mob: " + name);
				continue;
			}
			System.out.println("\n/summon " + name);
			// Unlike the game's World, which is abstract and built from save, info and provider
			// objects, this stub's World takes no arguments and holds nothing.
			EntityLiving mob = (EntityLiving) entry.newInstance(new World());
			System.out.println("  size " + mob.field_70130_N + " x " + mob.field_70131_O + ", xp " + mob.field_70728_aV);
			StringBuilder attributes = new StringBuilder("  attributes:");
			for (Field field : SharedMonsterAttributes.class.getFields()) {
				IAttribute attribute = (IAttribute) field.get(null);
				IAttributeInstance instance = mob.func_110148_a(attribute);
				attributes.append(" ").append(attribute.func_111108_a()).append(" ").append(instance == null ? "absent" : instance.func_111125_b());
			}
			System.out.println(attributes);
			System.out.println("  fire immune " + mob.func_70045_F() + ", AI off " + mob.func_175446_cd() + ", persistent " + mob.func_104002_bU()
					+ ", can despawn " + mob.func_70692_ba() + ", drops " + (mob.func_146068_u() == null ? "nothing" : mob.func_146068_u().getRegistryName()) + ", creature " + mob.func_70668_bt());
			System.out.println("  sounds: ambient " + sound(mob.func_184639_G()) + ", hurt " + sound(mob.func_184601_bQ(DamageSource.field_76377_j))
					+ ", death " + sound(mob.func_184615_bR()) + ", volume " + mob.func_70599_aP());
			System.out.print("  health " + mob.func_110143_aJ());
			// The stub's damage just subtracts each amount; in the game, a second hit during the
			// hurt cooldown that is no larger than the last is ignored, so these three hits would
			// cost one point.
			for (DamageSource source : new DamageSource[] { DamageSource.field_76369_e, DamageSource.field_76367_g, DamageSource.field_76377_j }) {
				mob.func_70097_a(source, 1);
				System.out.print(", after 1 " + source.field_76373_n + " " + mob.func_110143_aJ());
			}
			mob.func_184231_a(-10, false, null, null);
			mob.func_184231_a(0, true, null, null);
			System.out.println(", after a 10-block fall " + mob.func_110143_aJ());
			mob.func_189654_d(false);
			mob.func_70071_h_();
			System.out.println("  no gravity after setNoGravity(false) and a tick: " + mob.func_189652_ae());

			mob.field_70759_as = options.get("yaw");
			mob.field_70125_A = options.get("pitch");
			mob.field_70173_aa = options.get("age").intValue();
			mob.field_184619_aG = options.get("swing");
			@SuppressWarnings("unchecked")
			RenderLiving<EntityLiving> renderer = (RenderLiving<EntityLiving>) game.renderers.get(entry.entityClass).createRenderFor(new RenderManager());
			ModelBase model = renderer.func_177087_b();
			Map<ModelRenderer, float[]> pose = new IdentityHashMap<>();
			for (ModelRenderer part : model.field_78092_r)
				pose.put(part, angles(part));
			// takeDrawn, texture, its sizes and depth are this stub's own record of drawing; the
			// game's GlStateManager has no such getters.
			GlStateManager.takeDrawn();
			renderer.func_76986_a(mob, 0, 0, 0, 0, 0);
			System.out.println("  rendered " + model.getClass().getSimpleName() + " with " + GlStateManager.texture() + " (" + GlStateManager.textureWidth()
					+ " x " + GlStateManager.textureHeight() + "): " + GlStateManager.takeDrawn().size() + " parts drawn of "
					+ model.field_78092_r.size() + ", matrix depth after " + GlStateManager.depth());
			for (Field field : model.getClass().getFields()) {
				Object part = field.get(model);
				float[] angles = part instanceof ModelRenderer ? angles((ModelRenderer) part) : null;
				if (angles != null && !Arrays.equals(pose.get(part), angles))
					System.out.printf("    %s moved to x %.4f, y %.4f, z %.4f%n", field.getName(), angles[0], angles[1], angles[2]);
			}
		}
	}

	private static float[] angles(ModelRenderer part) {
		return new float[] { part.field_78795_f, part.field_78796_g, part.field_78808_h };
	}

	private static String sound(SoundEvent sound) {
		return sound == null ? "none" : sound.func_187503_a().toString();
	}
}
