/*
 * Registers a small mob under tinies:tinymlrs and, on the client, a renderer that draws it with
 * ModelTinyMLRS and one fixed texture. initElements queues a supplier keyed by EntityCustom and
 * preInit binds that same class to a renderer factory. EntityCustom matches the landing ship's
 * except for the two numbers it passes to func_70105_a. Every model part hangs below frame, so
 * drawing frame draws the whole vehicle, while func_78087_a writes the turret's angles from the
 * head arguments and all six wheels' angles from limbSwing.
 */
package net.nortetia.tinies.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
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
public class EntityTinyMLRS extends ElementsTinyResources.ModElement {
	/**
	 * Given with tinies:tinymlrs to id(); it must not clash with any other entity number in the
	 * mod, such as the landing ship's 33.
	 */
	public static final int ENTITYID = 11;
	public static final int ENTITYID_RANGED = 12;

	public EntityTinyMLRS(ElementsTinyResources instance) {
		super(instance, 75);
	}

	@Override
	public void initElements() {
		// The supplier defers building the entry until the entity list is read; id location and
		// name both use tinymlrs.
		elements.entities
				.add(() -> EntityEntryBuilder.<EntityCustom>create().entity(EntityCustom.class)
						.id(new ResourceLocation("tinies", "tinymlrs"), ENTITYID).name("tinymlrs").tracker(64, 3, true)
						.egg(-1, -1).build());
	}

	/**
	 * Copies the registry into an array in iteration order; an empty registry yields an empty
	 * array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Client side only; each renderer gets its own model, and the texture path is the same for
		// every entity passed in.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelTinyMLRS(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("tinies:textures/tinymlrs.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 5;
			this.field_70178_ae = false;
			this.func_94061_f(true);
			this.func_110163_bv();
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
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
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
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// super first so the attributes exist; each is set only when present, with the same
			// four values the landing ship uses.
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

	// MLRS model with a turret following the head rotation and rolling wheels
	public static class ModelTinyMLRS extends ModelBase {
		public ModelRenderer frame;
		public ModelRenderer cabin1;
		public ModelRenderer framebottom;
		public ModelRenderer turretbase;
		public ModelRenderer cabin2;
		public ModelRenderer cabin3;
		public ModelRenderer lfrontwheel;
		public ModelRenderer rfrontwheel;
		public ModelRenderer rmiddlewheel;
		public ModelRenderer rbackwheel;
		public ModelRenderer lmiddlewheel;
		public ModelRenderer lbackwheel;
		public ModelRenderer turret;

		public ModelTinyMLRS() {
			field_78090_t = 64;
			field_78089_u = 32;

			framebottom = new ModelRenderer(this);
			framebottom.func_78793_a(0.0F, 1.0F, 0.0F);
			// framebottom's point (0, 1, 0) is measured from frame once it is attached below, and
			// the six wheels are measured from framebottom in turn.
			framebottom.func_78784_a(0, 16).func_78790_a(-2.5F, 0.0F, -5.0F, 5, 2, 13, 0.0F);

			lmiddlewheel = new ModelRenderer(this);
			lmiddlewheel.func_78793_a(3.0F, 2.0F, 2.25F);
			// Each wheel box runs from -1.5 to 1.5 around its point in y and z, so a turn about x
			// spins it in place. The six wheels differ only in their points: x at 3 or -3, z at
			// -3.4, 2.25 or 6.5.
			lmiddlewheel.func_78784_a(0, 0).func_78790_a(-0.5F, -1.5F, -1.5F, 1, 3, 3, 0.0F);

			rbackwheel = new ModelRenderer(this);
			rbackwheel.func_78793_a(-3.0F, 2.0F, 6.5F);
			rbackwheel.func_78784_a(0, 0).func_78790_a(-0.5F, -1.5F, -1.5F, 1, 3, 3, 0.0F);

			turretbase = new ModelRenderer(this);
			turretbase.func_78793_a(0.0F, 0.0F, 5.0F);
			// turretbase sits at z 5 from frame; turret, its child, has point (0, 0, 0), so it
			// turns about this same spot.
			turretbase.func_78784_a(46, 3).func_78790_a(-2.0F, -3.0F, -2.0F, 4, 3, 4, 0.0F);

			cabin2 = new ModelRenderer(this);
			cabin2.func_78793_a(0.0F, -1.0F, 0.0F);
			cabin2.func_78784_a(27, 6).func_78790_a(-3.5F, 0.0F, -4.0F, 7, 1, 2, 0.0F);

			lfrontwheel = new ModelRenderer(this);
			lfrontwheel.func_78793_a(3.0F, 2.0F, -3.4F);
			lfrontwheel.func_78784_a(0, 0).func_78790_a(-0.5F, -1.5F, -1.5F, 1, 3, 3, 0.0F);

			rfrontwheel = new ModelRenderer(this);
			rfrontwheel.func_78793_a(-3.0F, 2.0F, -3.4F);
			rfrontwheel.func_78784_a(0, 0).func_78790_a(-0.5F, -1.5F, -1.5F, 1, 3, 3, 0.0F);

			turret = new ModelRenderer(this);
			turret.func_78793_a(0.0F, 0.0F, 0.0F);
			// The turret box spans z from -7 to 3, so most of it reaches forward of its pivot and
			// it sweeps around when the yaw changes.
			turret.func_78784_a(0, 0).func_78790_a(-3.5F, -5.0F, -7.0F, 7, 5, 10, 0.0F);

			frame = new ModelRenderer(this);
			// frame is the only part drawn directly, so its point at y 19.5 places the whole
			// vehicle.
			frame.func_78793_a(0.0F, 19.5F, 0.0F);
			frame.func_78784_a(23, 14).func_78790_a(-3.5F, 0.0F, -5.0F, 7, 1, 13, 0.0F);

			cabin3 = new ModelRenderer(this);
			cabin3.func_78793_a(0.0F, -1.0F, 1.0F);
			cabin3.func_78784_a(35, 11).func_78790_a(-3.5F, 0.0F, -4.0F, 7, 1, 1, 0.0F);

			lbackwheel = new ModelRenderer(this);
			lbackwheel.func_78793_a(3.0F, 2.0F, 6.5F);
			lbackwheel.func_78784_a(0, 0).func_78790_a(-0.5F, -1.5F, -1.5F, 1, 3, 3, 0.0F);

			cabin1 = new ModelRenderer(this);
			cabin1.func_78793_a(0.0F, -2.0F, 0.0F);
			cabin1.func_78784_a(26, 0).func_78790_a(-3.5F, 0.0F, -5.0F, 7, 2, 3, 0.0F);

			rmiddlewheel = new ModelRenderer(this);
			rmiddlewheel.func_78793_a(-3.0F, 2.0F, 2.25F);
			rmiddlewheel.func_78784_a(0, 0).func_78790_a(-0.5F, -1.5F, -1.5F, 1, 3, 3, 0.0F);
			// Tree: framebottom, turretbase and cabin1 under frame; the wheels under framebottom;
			// turret under turretbase; cabin2 under cabin1 and cabin3 under cabin2. None of the
			// cabins is turned, so points simply add: cabin3 ends at y 19.5 - 2 - 1 - 1 = 15.5 and
			// z 1.
			frame.func_78792_a(framebottom);
			framebottom.func_78792_a(lmiddlewheel);
			framebottom.func_78792_a(rbackwheel);
			frame.func_78792_a(turretbase);
			cabin1.func_78792_a(cabin2);
			framebottom.func_78792_a(lfrontwheel);
			framebottom.func_78792_a(rfrontwheel);
			turretbase.func_78792_a(turret);
			cabin2.func_78792_a(cabin3);
			framebottom.func_78792_a(lbackwheel);
			frame.func_78792_a(cabin1);
			framebottom.func_78792_a(rmiddlewheel);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Drawing frame draws every descendant, so a new part appears only once it is attached
			// somewhere under frame.
			frame.func_78785_a(scale);
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			// super runs first, and the lines after it overwrite just the turret's two angles and
			// each wheel's first angle, leaving every other part as the constructor set it.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Angles are set from the arguments on every call and never added to, so nothing
			// builds up across frames. Dividing by 180/π turns degrees into radians: netHeadYaw = 90
			// gives about 1.5708.
			this.turret.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// Pitch goes into the turret's first angle while yaw took the second; headPitch = -30
			// gives about -0.5236 radians.
			this.turret.field_78795_f = headPitch / (180F / (float) Math.PI);
			// All six wheels share one expression so they stay in step. limbSwing times 56 is taken
			// as degrees and negated, so limbSwing = 0.5 gives 28 degrees, about -0.4887 radians.
			this.lfrontwheel.field_78795_f = limbSwing * 56 / -(180F / (float) Math.PI);
			this.lmiddlewheel.field_78795_f = limbSwing * 56 / -(180F / (float) Math.PI);
			this.lbackwheel.field_78795_f = limbSwing * 56 / -(180F / (float) Math.PI);
			this.rfrontwheel.field_78795_f = limbSwing * 56 / -(180F / (float) Math.PI);
			this.rmiddlewheel.field_78795_f = limbSwing * 56 / -(180F / (float) Math.PI);
			this.rbackwheel.field_78795_f = limbSwing * 56 / -(180F / (float) Math.PI);
		}
	}
}
