/*
 * Defines a mod element that registers an entity type, EntityCustom, based on EntityMob, and gives
 * it a client-side renderer that draws it with ModelTinyF15Pre1. initElements queues a supplier
 * that builds the entity entry under the tinies:tinyf15 id and ENTITYID. On the client, preInit
 * maps EntityCustom to a RenderLiving factory. The entity's constructor installs
 * PathNavigateFlying and EntityFlyHelper, and both its per-tick method and its func_189654_d
 * override keep passing true to the superclass. The model builds a tree of boxes rooted at head,
 * draws only that root under a per-axis scale of 1/0.7, and func_78087_a turns the root by the yaw
 * and pitch it receives.
 */
package net.nortetia.tinies.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityFlyHelper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.item.Item;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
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
public class EntityTinyF15 extends ElementsTinyResources.ModElement {

	/**
	 * Numeric id handed to the builder in initElements, together with the tinies:tinyf15 resource
	 * location.
	 */
	public static final int ENTITYID = 21;
	public static final int ENTITYID_RANGED = 22;

	public EntityTinyF15(ElementsTinyResources instance) {
		super(instance, 80);
	}

	@Override
	public void initElements() {
		// The lambda body does not run inside initElements; the builder chain only runs when the
		// queued supplier is called, and each call builds a new entry.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("tinies", "tinyf15"), ENTITYID).name("tinyf15").tracker(64, 3, true)
				.egg(-1, -1).build());
	}

	/**
	 * Copies every element the registry's iterator yields, in iteration order; an empty registry
	 * gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory makes a new RenderLiving and a new ModelTinyF15Pre1 each time it is called,
		// passing 0.5f as the third argument.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelTinyF15Pre1(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("tinies:textures/tinyf15_custom.png");
				}
			};
		});
	}

	/**
	 * A mob whose constructor replaces the navigation and movement helpers with flying ones, and
	 * whose attribute setup adds a fifth attribute after the inherited ones.
	 */
	public static class EntityCustom extends EntityMob {

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(true);
			func_110163_bv();
			// These assignments come after super(world), so they replace whatever the superclass
			// constructor stored in the two fields; field_70170_p is read only once super has run.
			this.field_70699_by = new PathNavigateFlying(this, this.field_70170_p);
			this.field_70765_h = new EntityFlyHelper(this);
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
			return 1.0F;
		}

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		protected void func_110147_ax() {
			// Super runs first so the inherited attributes exist before the null-checked lookups
			// below read them; a lookup that returns null is skipped rather than throwing.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
			// Unlike the four attributes above, this one is registered here and then set with no
			// null check, so these two lines must stay in this order.
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Runs after the superclass tick, so each tick ends by passing true through the
			// override below, whatever the superclass tick did.
			this.func_189654_d(true);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
			/* Do nothing */
		}

		// Gravity stays disabled whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

	}

	/**
	 * A box model with 26 parts; in the constructor each part gets a texture offset, a pivot, a
	 * box and sometimes a fixed rotation, and then the parts are linked into a tree.
	 */
	public static class ModelTinyF15Pre1 extends ModelBase {
		/**
		 * Public and mutable, and read on every render call; the render divides 1 by each entry.
		 */
		public double[] modelScale = new double[] { 0.7d, 0.7d, 0.7d };

		public ModelRenderer head;
		public ModelRenderer lstab;
		public ModelRenderer rvertfin;
		public ModelRenderer lvertfin;
		public ModelRenderer lmainwing;
		public ModelRenderer intakeback_r;
		public ModelRenderer intakeback_l;
		public ModelRenderer fuselage_f;
		public ModelRenderer lengine;
		public ModelRenderer rengine;
		public ModelRenderer lmainwing_1;
		public ModelRenderer lstab_1;
		public ModelRenderer intaketop_r;
		public ModelRenderer intakeoside_r;
		public ModelRenderer intakeiside_r;
		public ModelRenderer intaketop_l;
		public ModelRenderer intakeoside_l;
		public ModelRenderer intakeiside_l;
		public ModelRenderer fuselage_bt;
		public ModelRenderer nose1Scale025;
		public ModelRenderer canopy;
		public ModelRenderer canopyf;
		public ModelRenderer canopyfr;
		public ModelRenderer canopyfl;
		public ModelRenderer nose2Scale05;
		public ModelRenderer nose3Scale075;

		public ModelTinyF15Pre1() {
			field_78090_t = 64;
			field_78089_u = 32;

			lengine = new ModelRenderer(this, 0, 8);
			lengine.func_78793_a(1.25F, -1.5F, 4.0F);
			lengine.func_78790_a(-1.0F, -1.0F, -2.0F, 2, 2, 2, 0.0F);

			canopyfl = new ModelRenderer(this, 0, 12);
			canopyfl.func_78793_a(2.0F, 0.0F, -2.0F);
			canopyfl.func_78790_a(-0.2F, 0.0F, -1.0F, 0, 1, 1, 0.0F);
			// 0.7853982 is π/4, a 45° tilt about x; canopyfr and canopyf use the same angle.
			setRotateAngle(canopyfl, 0.7853982F, 0.0F, 0.0F);

			canopyfr = new ModelRenderer(this, 0, 12);
			canopyfr.func_78793_a(0.0F, 0.0F, -2.0F);
			canopyfr.func_78790_a(0.2F, 0.0F, -1.0F, 0, 1, 1, 0.0F);
			setRotateAngle(canopyfr, 0.7853982F, 0.0F, 0.0F);

			lmainwing_1 = new ModelRenderer(this, 4, 17);
			lmainwing_1.func_78793_a(0.0F, -2.5F, 0.0F);
			lmainwing_1.func_78790_a(2.0F, 0.0F, -3.75F, 6, 0, 7, 0.0F);
			// Same box as lmainwing, but turned by π about z, which maps x to -x and y to -y, so
			// the flat wing lands on the negative-x side as a mirror copy.
			setRotateAngle(lmainwing_1, 0.0F, 0.0F, 3.1415927F);

			intakeoside_r = new ModelRenderer(this, 0, 0);
			intakeoside_r.func_78793_a(-2.5F, 0.0F, 0.0F);
			intakeoside_r.func_78790_a(0.0F, -2.0F, 0.0F, 0, 2, 2, 0.0F);

			canopyf = new ModelRenderer(this, 13, 1);
			canopyf.func_78793_a(0.0F, 0.0F, -2.0F);
			canopyf.func_78790_a(0.0F, 0.0F, -2.0F, 2, 0, 2, 0.0F);
			setRotateAngle(canopyf, 0.7853982F, 0.0F, 0.0F);

			fuselage_bt = new ModelRenderer(this, 0, 17);
			fuselage_bt.func_78793_a(-1.0F, -2.0F, 3.0F);
			fuselage_bt.func_78790_a(0.0F, 0.0F, -6.0F, 2, 1, 3, 0.0F);
			// About -19° about x; canopy, its child, gets +19° about the same axis, so the
			// canopy's net x angle relative to fuselage_f is zero.
			setRotateAngle(fuselage_bt, -0.33161256F, 0.0F, 0.0F);

			intakeiside_l = new ModelRenderer(this, 0, 0);
			intakeiside_l.func_78793_a(-1.75F, 0.0F, -0.0F);
			intakeiside_l.func_78790_a(0.0F, -2.0F, 0.0F, 0, 2, 2, 0.0F);

			intakeback_r = new ModelRenderer(this, 20, 13);
			intakeback_r.func_78793_a(0.0F, 0.0F, -2.0F);
			intakeback_r.func_78790_a(-2.5F, -3.0F, -1.0F, 2, 3, 1, 0.0F);

			intaketop_r = new ModelRenderer(this, 10, 26);
			intaketop_r.func_78793_a(0.0F, 0.0F, -3.0F);
			intaketop_r.func_78790_a(-2.5F, -3.0F, 0.0F, 2, 1, 2, 0.0F);

			nose3Scale075 = new ModelRenderer(this, 22, 7);
			nose3Scale075.func_78793_a(0.0F, 0.0F, -0.25F);
			nose3Scale075.func_78790_a(-1.0F, -3.0F, 0.0F, 2, 3, 2, -0.75F);

			canopy = new ModelRenderer(this, 0, 22);
			canopy.func_78793_a(0.0F, 0.0F, -6.0F);
			canopy.func_78790_a(0.0F, 0.0F, -2.0F, 2, 1, 2, 0.0F);
			setRotateAngle(canopy, 0.33161256F, 0.0F, 0.0F);

			head = new ModelRenderer(this, 0, 0);
			// head is the only part that is not attached to another, and it is the one passed to
			// the draw call in func_78088_a.
			head.func_78793_a(0.0F, 17.0F, 2.5F);
			head.func_78790_a(-2.5F, -3.0F, -2.0F, 5, 3, 4, 0.0F);

			lstab = new ModelRenderer(this, 23, 13);
			lstab.func_78793_a(0.0F, -1.2F, 0.0F);
			lstab.func_78790_a(2.5F, 0.0F, 0.0F, 4, 0, 4, 0.0F);

			lmainwing = new ModelRenderer(this, 4, 17);
			lmainwing.func_78793_a(0.0F, -2.5F, 0.0F);
			lmainwing.func_78790_a(2.0F, 0.0F, -3.75F, 6, 0, 7, 0.0F);

			intakeback_l = new ModelRenderer(this, 24, 18);
			intakeback_l.func_78793_a(3.0F, 0.0F, -2.0F);
			intakeback_l.func_78790_a(-2.5F, -3.0F, -1.0F, 2, 3, 1, 0.0F);

			nose2Scale05 = new ModelRenderer(this, 13, 7);
			nose2Scale05.func_78793_a(0.0F, 0.0F, -1.5F);
			nose2Scale05.func_78790_a(-1.0F, -3.0F, 0.0F, 2, 3, 2, -0.5F);

			nose1Scale025 = new ModelRenderer(this, 19, 1);
			nose1Scale025.func_78793_a(0.0F, 0.0F, -7.75F);
			nose1Scale025.func_78790_a(-1.0F, -3.0F, 0.0F, 2, 3, 2, -0.25F);

			intakeiside_r = new ModelRenderer(this, 0, 0);
			intakeiside_r.func_78793_a(-1.25F, 0.0F, -0.0F);
			intakeiside_r.func_78790_a(0.0F, -2.0F, 0.0F, 0, 2, 2, 0.0F);

			intakeoside_l = new ModelRenderer(this, 0, 0);
			intakeoside_l.func_78793_a(-0.5F, 0.0F, -0.0F);
			intakeoside_l.func_78790_a(0.0F, -2.0F, 0.0F, 0, 2, 2, 0.0F);

			intaketop_l = new ModelRenderer(this, 0, 26);
			intaketop_l.func_78793_a(0.0F, 0.0F, -3.0F);
			intaketop_l.func_78790_a(-2.5F, -3.0F, 0.0F, 2, 1, 2, 0.0F);

			lvertfin = new ModelRenderer(this, 20, 20);
			lvertfin.func_78793_a(0.0F, 0.0F, 0.0F);
			lvertfin.func_78790_a(2.0F, -7.0F, -2.0F, 0, 4, 5, 0.0F);

			fuselage_f = new ModelRenderer(this, 3, 7);
			fuselage_f.func_78793_a(0.0F, 0.0F, -2.0F);
			fuselage_f.func_78790_a(-1.0F, -3.0F, -6.0F, 2, 3, 6, 0.0F);

			rengine = new ModelRenderer(this, 0, 8);
			rengine.func_78793_a(-1.25F, -1.5F, 4.0F);
			rengine.func_78790_a(-1.0F, -1.0F, -2.0F, 2, 2, 2, 0.0F);

			lstab_1 = new ModelRenderer(this, 23, 13);
			lstab_1.func_78793_a(0.0F, -1.2F, 0.0F);
			lstab_1.func_78790_a(2.5F, 0.0F, 0.0F, 4, 0, 4, 0.0F);
			// Mirrors lstab to the negative-x side with the same half turn about z that
			// lmainwing_1 uses.
			setRotateAngle(lstab_1, 0.0F, 0.0F, 3.1415927F);

			rvertfin = new ModelRenderer(this, 20, 20);
			rvertfin.func_78793_a(0.0F, 0.0F, 0.0F);
			rvertfin.func_78790_a(-2.0F, -7.0F, -2.0F, 0, 4, 5, 0.0F);

			// Each of the other 25 parts is passed to func_78792_a on a part whose chain leads
			// back to head, for example nose3Scale075 to nose2Scale05 to nose1Scale025 to
			// fuselage_f to head.
			head.func_78792_a(lengine);
			canopy.func_78792_a(canopyfl);
			canopy.func_78792_a(canopyfr);
			head.func_78792_a(lmainwing_1);
			intaketop_r.func_78792_a(intakeoside_r);
			canopy.func_78792_a(canopyf);
			fuselage_f.func_78792_a(fuselage_bt);
			intaketop_l.func_78792_a(intakeiside_l);
			head.func_78792_a(intakeback_r);
			intakeback_r.func_78792_a(intaketop_r);
			nose2Scale05.func_78792_a(nose3Scale075);
			fuselage_bt.func_78792_a(canopy);
			head.func_78792_a(lstab);
			head.func_78792_a(lmainwing);
			head.func_78792_a(intakeback_l);
			nose1Scale025.func_78792_a(nose2Scale05);
			fuselage_f.func_78792_a(nose1Scale025);
			intaketop_r.func_78792_a(intakeiside_r);
			intaketop_l.func_78792_a(intakeoside_l);
			intakeback_l.func_78792_a(intaketop_l);
			head.func_78792_a(lvertfin);
			head.func_78792_a(fuselage_f);
			head.func_78792_a(rengine);
			head.func_78792_a(lstab_1);
			head.func_78792_a(rvertfin);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			GlStateManager.func_179094_E();
			// The arguments are reciprocals, so 0.7 on each axis gives about 1.4286; the division
			// is done in double, so a zero entry yields Infinity rather than an exception.
			GlStateManager.func_179139_a(1/modelScale[0], 1/modelScale[1], 1/modelScale[2]);
			head.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}

		/**
		 * Overwrites all three angle fields instead of adding to them, so a later call replaces
		 * any earlier rotation.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor,
					entityIn);
			// Dividing by 180/π turns degrees into radians, for example a yaw of 90 becomes about
			// 1.5708; because head is the root, the whole tree turns with it, and each call
			// overwrites the previous angles.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
