/*
 * Registers a small mob entity under "tinies:tinysubmarine" with network id ENTITYID, plus a
 * client renderer that draws ModelTinySubmarine with a fixed texture. Registration, render setup
 * and entity settings follow the same pattern as the stealth fighter. The difference lies in the
 * model: its six boxes have no parent links and are drawn one by one. Two of them, the stern and
 * the control tower top, are scaled about their own pivots inside their own matrix blocks.
 */
package net.nortetia.tinies.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.nortetia.tinies.ElementsTinyResources;

@ElementsTinyResources.ModElement.Tag
public class EntityTinySubmarine extends ElementsTinyResources.ModElement {
	public static final int ENTITYID = 3;
	public static final int ENTITYID_RANGED = 4;

	public EntityTinySubmarine(ElementsTinyResources instance) {
		super(instance, 58);
	}

	@Override
	public void initElements() {
		// Same supplier pattern as the fighter: the entry is built only when elements.entities is
		// read, with tracking range 64 and interval 3.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("tinies", "tinysubmarine"), ENTITYID).name("tinysubmarine")
				.tracker(64, 3, true).egg(-1, -1).build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		Iterator<Biome> itr = registry.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// 0.25f is the shadow size, half the fighter's 0.5f, which fits the smaller 0.75F by
			// 0.5F entity size.
			return new RenderLiving(renderManager, new ModelTinySubmarine(), 0.25f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("tinies:textures/tinysubmarine.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.75F, 0.5F);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(true);
			func_110163_bv();
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return false;
		}

		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// Sets the same four attribute values as the fighter, each guarded against a null
			// attribute.
			super.func_110147_ax();
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10D);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3D);
		}

	}

	/**
	 * No part is attached to another, so each one needs its own render call in func_78088_a; a
	 * part added here without one is never drawn.
	 */
	public static class ModelTinySubmarine extends ModelBase {
		public ModelRenderer bow1;
		public ModelRenderer bridge;
		public ModelRenderer stern;
		public ModelRenderer controltowertop;
		public ModelRenderer hullbottom;
		public ModelRenderer bow1_1;

		public ModelTinySubmarine() {
			field_78090_t = 32;
			field_78089_u = 48;

			bridge = new ModelRenderer(this, 2, 26);
			bridge.func_78793_a(0.0F, 19.75F, 0.0F);
			bridge.func_78790_a(-1.0F, 0.0F, -2.0F, 2, 3, 4, 0.0F);

			// Before the stern's extra scaling, the parts line up nose to tail along z: bow1 spans
			// -11.6 to -9.6, bow1_1 -10 to -4, hullbottom -4 to 4 and stern 4.6 to 7.6. bow1_1 and
			// hullbottom both span y 22.75 to 26.75. The last box argument grows the box on every
			// side, so -0.1 slightly shrinks bow1_1.
			bow1_1 = new ModelRenderer(this, 0, 15);
			bow1_1.func_78793_a(0.0F, 24.75F, -4.0F);
			bow1_1.func_78790_a(-2.0F, -2.0F, -6.0F, 4, 4, 6, -0.1F);

			hullbottom = new ModelRenderer(this, 0, 0);
			hullbottom.func_78793_a(0.0F, 22.5F, 0.0F);
			hullbottom.func_78790_a(-2.0F, 0.25F, -4.0F, 4, 4, 8, 0.25F);

			stern = new ModelRenderer(this, 15, 13);
			stern.func_78793_a(0.0F, 24.8F, 4.6F);
			stern.func_78790_a(-2.0F, -2.0F, 0.0F, 4, 4, 3, 0.45F);

			controltowertop = new ModelRenderer(this, 8, 26);
			controltowertop.func_78793_a(-0.0F, 21.0F, 0.0F);
			controltowertop.func_78790_a(-2.5F, 0.0F, -1.5F, 5, 0, 3, -0.0F);

			bow1 = new ModelRenderer(this, 17, 2);
			bow1.func_78793_a(0.0F, 24.75F, -10.0F);
			bow1.func_78790_a(-1.5F, -1.5F, -1.6F, 3, 3, 2, 0.1F);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			bridge.func_78785_a(scale);
			bow1_1.func_78785_a(scale);
			hullbottom.func_78785_a(scale);
			// Stern transform: move to the stern's pivot (offset plus rotation point times scale),
			// scale, then move back. The stern therefore shrinks about its own pivot rather than
			// the model origin. For example, a vertex 3 units behind the pivot ends 2.55 behind it
			// at 0.85 depth.
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(stern.field_82906_o, stern.field_82908_p, stern.field_82907_q);
			GlStateManager.func_179109_b(stern.field_78800_c * scale, stern.field_78797_d * scale, stern.field_78798_e * scale);
			GlStateManager.func_179139_a(0.75, 0.75, 0.85);
			GlStateManager.func_179109_b(-stern.field_82906_o, -stern.field_82908_p, -stern.field_82907_q);
			GlStateManager.func_179109_b(-stern.field_78800_c * scale, -stern.field_78797_d * scale, -stern.field_78798_e * scale);
			stern.func_78785_a(scale);
			// Restoring the matrix saved before the stern block keeps its 0.75, 0.75, 0.85 scale
			// from reaching the control tower block.
			GlStateManager.func_179121_F();
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(controltowertop.field_82906_o, controltowertop.field_82908_p,
					controltowertop.field_82907_q);
			GlStateManager.func_179109_b(controltowertop.field_78800_c * scale, controltowertop.field_78797_d * scale,
					controltowertop.field_78798_e * scale);
			// Uses the same pivot-centred pattern as the stern, with factors 1.1, 1.0, 0.8. The 5
			// by 3 tower top becomes 5.5 wide and 2.4 deep about its own pivot; its zero height is
			// unaffected by the y factor.
			GlStateManager.func_179139_a(1.1, 1.0, 0.8);
			GlStateManager.func_179109_b(-controltowertop.field_82906_o, -controltowertop.field_82908_p,
					-controltowertop.field_82907_q);
			GlStateManager.func_179109_b(-controltowertop.field_78800_c * scale, -controltowertop.field_78797_d * scale,
					-controltowertop.field_78798_e * scale);
			controltowertop.func_78785_a(scale);
			GlStateManager.func_179121_F();
			// bow1 is drawn after both matrix blocks are closed, so it gets no extra scaling.
			bow1.func_78785_a(scale);
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			// Adds nothing after the super call, so no part follows head yaw or pitch, unlike the
			// fighter, whose body turns with them.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);

		}
	}
}
