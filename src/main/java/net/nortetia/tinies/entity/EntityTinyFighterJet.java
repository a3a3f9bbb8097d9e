/*
 * Registers an EntityMob subclass as a mod entity and, on the client only, gives it a renderer
 * that draws a small jet-shaped box model. initElements queues a deferred entity entry under id
 * 25. preInit binds EntityCustom to a RenderLiving built from ModelTinyFighterJet and a fixed
 * texture. EntityCustom fixes its own constants, sounds and four attribute base values. The model
 * builds every part once in its constructor, draws them through fuselage under an inverse 0.2
 * scale, and turns fuselage each frame from the head yaw and pitch.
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
public class EntityTinyFighterJet extends ElementsTinyResources.ModElement {
	/**
	 * Used as the numeric id of the entity entry built in initElements.
	 */
	public static final int ENTITYID = 25;
	public static final int ENTITYID_RANGED = 26;

	public EntityTinyFighterJet(ElementsTinyResources instance) {
		super(instance, 92);
	}

	@Override
	public void initElements() {
		// The builder chain sits inside a supplier lambda, so the entry is only built when
		// something calls the supplier. tracker(64, 3, true) sets tracking range 64, update
		// interval 3 and velocity updates on. egg(-1, -1) passes -1 for both egg colours.
		elements.entities.add(
				() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("tinies", "tinyfighterjet"), ENTITYID)
						.name("tinyfighterjet").tracker(64, 3, true).egg(-1, -1).build());
	}

	/**
	 * Copies every biome the registry iterator yields into an array, in iteration order; an empty
	 * registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Limited to the client side because it refers to rendering classes. The factory lambda gives
	 * each render manager its own RenderLiving, with a new model and a shadow size of 0.5.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelTinyFighterJet(), 0.5F) {
					// Builds a new ResourceLocation on each call; "tinies" is the namespace and
					// the rest is the path inside it.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("tinies:textures/tinyfighterjet.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Same constructor values as the howitzer's EntityCustom, except that 0.5 stands where
			// the howitzer passes 1.8.
			func_70105_a(0.6f, 0.5f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(true);
			func_110163_bv();
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected Item func_146068_u() {
			// Returns null rather than an Item.
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			// All three sound getters here look up the same key in SoundEvent.field_187505_a, so
			// they all return the same result.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// The super call runs first so the attributes exist before any base values are set.
			// Each null check skips an attribute that is not registered. The base values set are
			// 0, 0.3, 10 and 3.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	public static class ModelTinyFighterJet extends ModelBase {
		/**
		 * Read only by the render method, which divides 1 by each entry. The default 0.2 therefore
		 * becomes a factor of 5 on each axis, and a smaller entry gives a larger model. A zero
		 * entry would yield an infinite factor.
		 */
		public double[] modelScale;

		public ModelRenderer fuselage;
		public ModelRenderer canopy;
		public ModelRenderer nose1;
		public ModelRenderer nose2;
		public ModelRenderer nose3;
		public ModelRenderer nose4;
		public ModelRenderer fuselage_TB;
		public ModelRenderer lcanard;
		public ModelRenderer fuselageSPINE;
		public ModelRenderer lwing;
		public ModelRenderer rwing;
		public ModelRenderer tailfin;
		public ModelRenderer rcanard;
		public ModelRenderer nozzle1;
		public ModelRenderer nozzle2;
		public ModelRenderer nozzle3;
		public ModelRenderer nozzle4;
		public ModelRenderer nozzle5;

		public ModelTinyFighterJet() {
			// ModelRenderer(this, u, v) gives each part its texture offset; setRotateAngle then
			// gives some parts a fixed starting angle.
			modelScale = new double[] {0.2, 0.2, 0.2};
			field_78090_t = 64;
			field_78089_u = 32;

			nose3 = new ModelRenderer(this, 13, 12);
			nose3.func_78793_a(0.0F, 0.7F, -9.75F);
			nose3.func_78790_a(-0.5F, -0.5F, 0.0F, 1, 1, 6, 0.0F);
			// 0.17453292 rad is 10°. nose3 and nose4 use opposite signs on the same axis, so they
			// splay out symmetrically.
			setRotateAngle(nose3, 0.0F, 0.17453292F, 0.0F);

			nozzle5 = new ModelRenderer(this, 17, 22);
			nozzle5.func_78793_a(0.0F, 0.0F, 2.9F);
			nozzle5.func_78790_a(0.0F, -1.0F, -3.2F, 1, 2, 2, 0.0F);
			setRotateAngle(nozzle5, 0.0F, -0.12217305F, 0.0F);

			tailfin = new ModelRenderer(this, 0, 11);
			tailfin.func_78793_a(0.0F, -1.0F, 0.0F);
			tailfin.func_78790_a(0.0F, -4.0F, 0.0F, 0, 4, 4, 0.0F);

			canopy = new ModelRenderer(this, 15, 1);
			canopy.func_78793_a(-1.0F, -2.0F, -4.0F);
			canopy.func_78790_a(0.0F, 0.0F, -3.0F, 2, 2, 3, 0.0F);
			setRotateAngle(canopy, 0.61086524F, 0.0F, 0.0F);

			nozzle3 = new ModelRenderer(this, 26, 18);
			nozzle3.func_78793_a(0.0F, 0.0F, 2.9F);
			nozzle3.func_78790_a(-1.0F, 0.0F, -3.0F, 2, 1, 2, 0.0F);
			setRotateAngle(nozzle3, 0.12217305F, 0.0F, 0.0F);

			rcanard = new ModelRenderer(this, 10, 14);
			rcanard.func_78793_a(-1.5F, 0.0F, -3.5F);
			rcanard.func_78790_a(0.0F, 0.0F, -1.5F, 3, 0, 3, 0.0F);
			// -2.9670596 rad is -170°, the mirror of lcanard's -10° (-0.17453292), so both canards
			// use the same box and texture offset but point to opposite sides.
			setRotateAngle(rcanard, 0.0F, 0.0F, -2.9670596F);

			nozzle2 = new ModelRenderer(this, 26, 18);
			nozzle2.func_78793_a(0.0F, 0.0F, 2.9F);
			nozzle2.func_78790_a(-1.0F, -1.0F, -3.0F, 2, 1, 2, 0.0F);
			setRotateAngle(nozzle2, -0.12217305F, 0.0F, 0.0F);

			fuselage_TB = new ModelRenderer(this, 0, 0);
			fuselage_TB.func_78793_a(0.0F, 0.0F, 0.0F);
			fuselage_TB.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 8, 0.0F);
			// 0.7853982 rad is 45° about z, which turns the 3×3 cross-section into a diamond;
			// nozzle1 uses the same angle.
			setRotateAngle(fuselage_TB, 0.0F, 0.0F, 0.7853982F);

			fuselageSPINE = new ModelRenderer(this, 0, 12);
			fuselageSPINE.func_78793_a(0.0F, -2.0F, 0.0F);
			fuselageSPINE.func_78790_a(-1.0F, 0.25F, -4.0F, 2, 2, 8, 0.0F);

			nose4 = new ModelRenderer(this, 0, 22);
			nose4.func_78793_a(0.0F, 0.7F, -9.75F);
			nose4.func_78790_a(-0.5F, -0.5F, 0.0F, 1, 1, 6, 0.0F);
			setRotateAngle(nose4, 0.0F, -0.17453292F, 0.0F);

			lwing = new ModelRenderer(this, 16, 11);
			lwing.func_78793_a(2.0F, 0.0F, -2.0F);
			lwing.func_78790_a(0.0F, 0.0F, 0.0F, 4, 0, 6, 0.0F);

			lcanard = new ModelRenderer(this, 10, 14);
			lcanard.func_78793_a(1.5F, 0.0F, -3.5F);
			lcanard.func_78790_a(0.0F, 0.0F, -1.5F, 3, 0, 3, 0.0F);
			setRotateAngle(lcanard, 0.0F, 0.0F, -0.17453292F);

			fuselage = new ModelRenderer(this, 25, 22);
			fuselage.func_78793_a(0.0F, 2.7F, 0.0F);
			fuselage.func_78790_a(-1.5F, 0.25F, -4.0F, 3, 1, 8, 0.0F);

			nose2 = new ModelRenderer(this, 9, 24);
			nose2.func_78793_a(0.0F, 0.7F, -9.75F);
			nose2.func_78790_a(-0.5F, -0.5F, 0.0F, 1, 1, 6, 0.0F);
			setRotateAngle(nose2, -0.1308997F, 0.0F, 0.0F);

			nozzle4 = new ModelRenderer(this, 17, 22);
			nozzle4.func_78793_a(0.0F, 0.0F, 2.9F);
			nozzle4.func_78790_a(-1.0F, -1.0F, -3.0F, 1, 2, 2, 0.0F);
			setRotateAngle(nozzle4, 0.0F, 0.1308997F, 0.0F);

			nose1 = new ModelRenderer(this, 18, 22);
			nose1.func_78793_a(0.0F, 0.7F, -10.0F);
			nose1.func_78790_a(-0.5F, -0.5F, 0.0F, 1, 1, 6, 0.0F);
			setRotateAngle(nose1, 0.13962634F, 0.0F, 0.0F);

			nozzle1 = new ModelRenderer(this, 23, 6);
			nozzle1.func_78793_a(0.0F, 0.0F, 4.0F);
			nozzle1.func_78790_a(-1.0F, -1.0F, 0.0F, 2, 2, 2, 0.0F);
			setRotateAngle(nozzle1, 0.0F, 0.0F, 0.7853982F);

			rwing = new ModelRenderer(this, 16, 11);
			rwing.func_78793_a(-2.0F, 0.0F, -2.0F);
			rwing.func_78790_a(0.0F, 0.0F, 0.0F, 4, 0, 6, 0.0F);
			// A rotation of π about z flips the same 4×0×6 box that lwing uses onto the opposite
			// side.
			setRotateAngle(rwing, 0.0F, 0.0F, 3.1415927F);

			// Every part other than fuselage is handed to fuselage, except nozzle2 to nozzle5,
			// which go to nozzle1; nozzle1 itself goes to fuselage. The render method calls only
			// fuselage, so a new part must be handed on here to be reached from that call.
			fuselage.func_78792_a(nose3);
			nozzle1.func_78792_a(nozzle5);
			fuselage.func_78792_a(tailfin);
			fuselage.func_78792_a(canopy);
			nozzle1.func_78792_a(nozzle3);
			fuselage.func_78792_a(rcanard);
			nozzle1.func_78792_a(nozzle2);
			fuselage.func_78792_a(fuselage_TB);
			fuselage.func_78792_a(fuselageSPINE);
			fuselage.func_78792_a(nose4);
			fuselage.func_78792_a(lwing);
			fuselage.func_78792_a(lcanard);
			fuselage.func_78792_a(nose2);
			nozzle1.func_78792_a(nozzle4);
			fuselage.func_78792_a(nose1);
			fuselage.func_78792_a(nozzle1);
			fuselage.func_78792_a(rwing);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// The inverse scale is applied between the two GlStateManager calls that wrap the
			// fuselage render. With 0.2 on each axis, the model is drawn 5 times larger.
			GlStateManager.func_179094_E();
			GlStateManager.func_179139_a(1 / modelScale[0], 1 / modelScale[1], 1 / modelScale[2]);
			fuselage.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}

		/**
		 * Overwrites all three angle fields of the part with x, y and z, in that order.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			// The super call runs first, so the two assignments below win for fuselage.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Dividing by 180/π converts degrees to radians. For example, a yaw of 90 gives about
			// 1.571. Because both angles go to fuselage, the whole jet turns together.
			fuselage.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			fuselage.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
