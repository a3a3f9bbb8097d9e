/*
 * Registers a flying mob and its client rendering, then defines the entity and its model.
 * initElements queues a builder that makes the entity entry with numeric id 23, and the
 * client-only preInit binds a renderer that draws ModelTinyF15SMTD with one fixed texture.
 * EntityCustom replaces ground navigation and movement control with flying ones and holds the flag
 * it passes to func_189654_d at true. The model builds 36 parts into one tree under head. Drawing
 * starts only from head, and func_78087_a turns head, and with it the whole tree, by the given yaw
 * and pitch.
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

/**
 * Mod element that ties the entity registration and the client renderer to EntityCustom.
 */
@ElementsTinyResources.ModElement.Tag
public class EntityTinyF15SMTD extends ElementsTinyResources.ModElement {
	/**
	 * Numeric id given to the entry builder together with the "tinies:tinyf15smtd" registry name.
	 */
	public static final int ENTITYID = 23;
	public static final int ENTITYID_RANGED = 24;

	public EntityTinyF15SMTD(ElementsTinyResources instance) {
		super(instance, 81);
	}

	@Override
	public void initElements() {
		// A supplier is queued rather than a built entry, so the builder runs only when the
		// elements list is drained. tracker(64, 3, true) sets a tracking range of 64, an update
		// interval of 3 and velocity updates on.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("tinies", "tinyf15smtd"), ENTITYID).name("tinyf15smtd")
				.tracker(64, 3, true).egg(-1, -1).build());
	}

	/**
	 * Copies each biome that the registry's iterator yields into a new array of exactly that size,
	 * in iteration order. An empty registry gives an empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		Iterator<Biome> itr = registry.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Client-only, because it touches the rendering registry. The factory builds a RenderLiving
	 * per render manager with a shadow size of 0.5F.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelTinyF15SMTD(), 0.5F) {
					// Every entity of this type gets the same texture path, and a new
					// ResourceLocation is built on each call.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("tinies:textures/tinyf15smtd.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// The size, the value 5 and the flags below are set in the constructor, so each
			// spawned instance starts with them before its first tick.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(true);
			func_110163_bv();
			// Flying navigation and EntityFlyHelper replace the inherited walking ones. Path
			// following and movement steering then both go through the flying types.
			field_70699_by = new PathNavigateFlying(this, this.field_70170_p);
			field_70765_h = new EntityFlyHelper(this);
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

		/**
		 * The empty body makes every call do nothing, whatever the fall distance or multiplier.
		 */
		public void func_180430_e(float fallDistance, float damageMultiplier) {
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each lookup is null-checked before its base value is set. The values set are 0, 0.3,
			// 10 and 3, in that order.
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			// The attribute is registered first because the lookup on the next line is not
			// null-checked and relies on finding it. Its base value becomes 0.3.
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3D);
		}

		@Override
		public void func_70071_h_() {
			// The inherited tick runs first, then true is passed again, so each tick ends with the
			// flag set through func_189654_d at true.
			super.func_70071_h_();
			this.func_189654_d(true);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
		}

		/**
		 * The argument is ignored. Every call, including those from superclass code, reaches the
		 * superclass with true.
		 */
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}
	}

	public static class ModelTinyF15SMTD extends ModelBase {
		/**
		 * func_78088_a divides by each entry, so 0.7 draws the model about 1.43 times larger. An
		 * entry of zero would give an infinite scale.
		 */
		public double[] modelScale = {0.7, 0.7, 0.7};

		public ModelRenderer head;
		public ModelRenderer lstab;
		public ModelRenderer rvertfin;
		public ModelRenderer lvertfin;
		public ModelRenderer lmainwing;
		public ModelRenderer intakeback_r;
		public ModelRenderer intakeback_l;
		public ModelRenderer fuselage_f;
		public ModelRenderer lmainwing_1;
		public ModelRenderer lstab_1;
		public ModelRenderer rengine;
		public ModelRenderer lengine;
		public ModelRenderer intaketop_r;
		public ModelRenderer intakeoside_r;
		public ModelRenderer intakeiside_r;
		public ModelRenderer rcanard;
		public ModelRenderer intaketop_l;
		public ModelRenderer intakeoside_l;
		public ModelRenderer intakeiside_l;
		public ModelRenderer lcanard;
		public ModelRenderer fuselage_bt;
		public ModelRenderer nose1Scale025;
		public ModelRenderer canopy;
		public ModelRenderer canopyf;
		public ModelRenderer canopyfr;
		public ModelRenderer canopyfl;
		public ModelRenderer nose2Scale05;
		public ModelRenderer nose3Scale075;
		public ModelRenderer rtvn_t;
		public ModelRenderer rtvn_b;
		public ModelRenderer rtvn_r;
		public ModelRenderer rtvn_l;
		public ModelRenderer ltvn_t;
		public ModelRenderer ltvn_b;
		public ModelRenderer ltvn_r;
		public ModelRenderer ltvn_l;

		public ModelTinyF15SMTD() {
			// These two values are set before any ModelRenderer is built from this model, so every
			// part is created after them.
			field_78090_t = 64;
			field_78089_u = 32;

			// Each part gets a texture offset in its constructor, a pivot through func_78793_a,
			// and a box through func_78790_a. The box is given as a corner offset from the pivot,
			// whole-number sizes and a final growth value. Pivots are relative to the parent
			// linked at the end of the constructor, so the creation order here does not matter.
			// The tilt of -0.33161256 rad is about -19 degrees.
			fuselage_bt = new ModelRenderer(this, 0, 17);
			fuselage_bt.func_78793_a(-1.0F, -2.0F, 3.0F);
			fuselage_bt.func_78790_a(0.0F, 0.0F, -6.0F, 2, 1, 3, 0.0F);
			setRotateAngle(fuselage_bt, -0.33161256F, 0.0F, 0.0F);

			lstab = new ModelRenderer(this, 23, 13);
			lstab.func_78793_a(0.0F, -1.2F, 0.0F);
			lstab.func_78790_a(2.5F, 0.0F, 0.0F, 4, 0, 4, 0.0F);

			rengine = new ModelRenderer(this, 0, 9);
			rengine.func_78793_a(-1.25F, -1.5F, 4.0F);
			rengine.func_78790_a(-1.0F, -1.0F, -2.25F, 2, 2, 1, 0.0F);

			canopyf = new ModelRenderer(this, 13, 1);
			canopyf.func_78793_a(0.0F, 0.0F, -2.0F);
			canopyf.func_78790_a(0.0F, 0.0F, -2.0F, 2, 0, 2, 0.0F);
			// 0.7853982 rad is 45 degrees. canopyfr and canopyfl below use the same tilt.
			setRotateAngle(canopyf, 0.7853982F, 0.0F, 0.0F);

			intaketop_l = new ModelRenderer(this, 0, 26);
			intaketop_l.func_78793_a(0.0F, 0.0F, -3.0F);
			intaketop_l.func_78790_a(-2.5F, -3.0F, 0.0F, 2, 1, 2, 0.0F);

			intakeoside_r = new ModelRenderer(this, 0, 0);
			intakeoside_r.func_78793_a(-2.5F, 0.0F, 0.0F);
			intakeoside_r.func_78790_a(0.0F, -2.0F, 0.0F, 0, 2, 2, 0.0F);

			rcanard = new ModelRenderer(this, 28, 3);
			rcanard.func_78793_a(-2.5F, -2.75F, 2.5F);
			rcanard.func_78790_a(0.0F, 0.0F, -2.5F, 3, 0, 4, 0.0F);
			// -2.7925267 is -160 degrees, which is 180 degrees minus lcanard's -20 degrees, less a
			// full turn. The two canards therefore mirror each other across the model.
			setRotateAngle(rcanard, 0.0F, 0.0F, -2.7925267F);

			intakeback_r = new ModelRenderer(this, 20, 13);
			intakeback_r.func_78793_a(0.0F, 0.0F, -2.0F);
			intakeback_r.func_78790_a(-2.5F, -3.0F, -1.0F, 2, 3, 1, 0.0F);

			intakeoside_l = new ModelRenderer(this, 0, 0);
			intakeoside_l.func_78793_a(-0.5F, 0.0F, -0.0F);
			intakeoside_l.func_78790_a(0.0F, -2.0F, 0.0F, 0, 2, 2, 0.0F);

			head = new ModelRenderer(this, 0, 0);
			// Root of the tree: its pivot places the whole model, and func_78087_a rotates it.
			head.func_78793_a(0.0F, 17.0F, 2.5F);
			head.func_78790_a(-2.5F, -3.0F, -2.0F, 5, 3, 4, 0.0F);

			rvertfin = new ModelRenderer(this, 20, 20);
			rvertfin.func_78793_a(0.0F, 0.0F, 0.0F);
			rvertfin.func_78790_a(-2.0F, -7.0F, -2.0F, 0, 4, 5, 0.0F);

			lmainwing_1 = new ModelRenderer(this, 4, 17);
			lmainwing_1.func_78793_a(0.0F, -2.5F, 0.0F);
			lmainwing_1.func_78790_a(2.0F, 0.0F, -3.75F, 6, 0, 7, 0.0F);
			// Turning by pi about z maps (x, y) to (-x, -y). The flat box, from x 2 to 8 at y 0,
			// lands at x -8 to -2, mirroring lmainwing across the model. lstab_1 does the same to
			// lstab.
			setRotateAngle(lmainwing_1, 0.0F, 0.0F, 3.1415927F);

			rtvn_t = new ModelRenderer(this, 29, 8);
			rtvn_t.field_78809_i = true;
			rtvn_t.func_78793_a(0.0F, -1.0F, -1.25F);
			rtvn_t.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 0, 2, 0.0F);
			// -0.2617994 rad is -15 degrees on this top plate at y -1. The bottom plates at y +1
			// use +15 degrees, so each pair opens in opposite directions.
			setRotateAngle(rtvn_t, -0.2617994F, 0.0F, 0.0F);

			rtvn_r = new ModelRenderer(this, 31, 9);
			rtvn_r.func_78793_a(0.0F, 0.0F, -1.25F);
			rtvn_r.func_78790_a(-1.0F, -1.0F, 0.0F, 0, 2, 2, 0.0F);

			intakeback_l = new ModelRenderer(this, 24, 18);
			intakeback_l.func_78793_a(3.0F, 0.0F, -2.0F);
			intakeback_l.func_78790_a(-2.5F, -3.0F, -1.0F, 2, 3, 1, 0.0F);

			nose2Scale05 = new ModelRenderer(this, 13, 7);
			nose2Scale05.func_78793_a(0.0F, 0.0F, -1.5F);
			// The three nose boxes share a 2x3x2 size and differ in growth value: -0.25, -0.5 and
			// -0.75. Their pivots chain through the parenting below: -7.75 from fuselage_f, then
			// 1.5 and 0.25 further in -z, giving -9.25 and -9.5.
			nose2Scale05.func_78790_a(-1.0F, -3.0F, 0.0F, 2, 3, 2, -0.5F);

			ltvn_l = new ModelRenderer(this, 31, 9);
			ltvn_l.func_78793_a(0.0F, 0.0F, -1.25F);
			ltvn_l.func_78790_a(1.0F, -1.0F, 0.0F, 0, 2, 2, 0.0F);

			lmainwing = new ModelRenderer(this, 4, 17);
			lmainwing.func_78793_a(0.0F, -2.5F, 0.0F);
			lmainwing.func_78790_a(2.0F, 0.0F, -3.75F, 6, 0, 7, 0.0F);

			canopyfr = new ModelRenderer(this, 0, 12);
			canopyfr.func_78793_a(0.0F, 0.0F, -2.0F);
			canopyfr.func_78790_a(0.2F, 0.0F, -1.0F, 0, 1, 1, 0.0F);
			setRotateAngle(canopyfr, 0.7853982F, 0.0F, 0.0F);

			ltvn_b = new ModelRenderer(this, 29, 8);
			ltvn_b.field_78809_i = true;
			ltvn_b.func_78793_a(0.0F, 1.0F, -1.25F);
			ltvn_b.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 0, 2, 0.0F);
			setRotateAngle(ltvn_b, 0.2617994F, 0.0F, 0.0F);

			nose1Scale025 = new ModelRenderer(this, 19, 1);
			nose1Scale025.func_78793_a(0.0F, 0.0F, -7.75F);
			nose1Scale025.func_78790_a(-1.0F, -3.0F, 0.0F, 2, 3, 2, -0.25F);

			rtvn_b = new ModelRenderer(this, 29, 8);
			rtvn_b.field_78809_i = true;
			rtvn_b.func_78793_a(0.0F, 1.0F, -1.25F);
			rtvn_b.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 0, 2, 0.0F);
			setRotateAngle(rtvn_b, 0.2617994F, 0.0F, 0.0F);

			intakeiside_l = new ModelRenderer(this, 0, 0);
			intakeiside_l.func_78793_a(-1.75F, 0.0F, -0.0F);
			intakeiside_l.func_78790_a(0.0F, -2.0F, 0.0F, 0, 2, 2, 0.0F);

			nose3Scale075 = new ModelRenderer(this, 22, 7);
			nose3Scale075.func_78793_a(0.0F, 0.0F, -0.25F);
			nose3Scale075.func_78790_a(-1.0F, -3.0F, 0.0F, 2, 3, 2, -0.75F);

			lcanard = new ModelRenderer(this, 28, 3);
			lcanard.func_78793_a(-0.5F, -2.75F, 2.5F);
			lcanard.func_78790_a(0.0F, 0.0F, -2.5F, 3, 0, 4, 0.0F);
			setRotateAngle(lcanard, 0.0F, 0.0F, -0.34906584F);

			ltvn_r = new ModelRenderer(this, 31, 9);
			ltvn_r.func_78793_a(0.0F, 0.0F, -1.25F);
			ltvn_r.func_78790_a(-1.0F, -1.0F, 0.0F, 0, 2, 2, 0.0F);

			intakeiside_r = new ModelRenderer(this, 0, 0);
			intakeiside_r.func_78793_a(-1.25F, 0.0F, -0.0F);
			intakeiside_r.func_78790_a(0.0F, -2.0F, 0.0F, 0, 2, 2, 0.0F);

			lvertfin = new ModelRenderer(this, 20, 20);
			lvertfin.func_78793_a(0.0F, 0.0F, 0.0F);
			lvertfin.func_78790_a(2.0F, -7.0F, -2.0F, 0, 4, 5, 0.0F);

			rtvn_l = new ModelRenderer(this, 31, 9);
			rtvn_l.func_78793_a(0.0F, 0.0F, -1.25F);
			rtvn_l.func_78790_a(1.0F, -1.0F, 0.0F, 0, 2, 2, 0.0F);

			canopyfl = new ModelRenderer(this, 0, 12);
			canopyfl.func_78793_a(2.0F, 0.0F, -2.0F);
			canopyfl.func_78790_a(-0.2F, 0.0F, -1.0F, 0, 1, 1, 0.0F);
			setRotateAngle(canopyfl, 0.7853982F, 0.0F, 0.0F);

			ltvn_t = new ModelRenderer(this, 29, 8);
			ltvn_t.field_78809_i = true;
			ltvn_t.func_78793_a(0.0F, -1.0F, -1.25F);
			ltvn_t.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 0, 2, 0.0F);
			setRotateAngle(ltvn_t, -0.2617994F, 0.0F, 0.0F);

			canopy = new ModelRenderer(this, 0, 22);
			canopy.func_78793_a(0.0F, 0.0F, -6.0F);
			canopy.func_78790_a(0.0F, 0.0F, -2.0F, 2, 1, 2, 0.0F);
			// +0.33161256 rad undoes fuselage_bt's -19 degrees about the same axis. Canopy is a
			// child of fuselage_bt, so it ends up level with fuselage_f.
			setRotateAngle(canopy, 0.33161256F, 0.0F, 0.0F);

			lstab_1 = new ModelRenderer(this, 23, 13);
			lstab_1.func_78793_a(0.0F, -1.2F, 0.0F);
			lstab_1.func_78790_a(2.5F, 0.0F, 0.0F, 4, 0, 4, 0.0F);
			setRotateAngle(lstab_1, 0.0F, 0.0F, 3.1415927F);

			intaketop_r = new ModelRenderer(this, 10, 26);
			intaketop_r.func_78793_a(0.0F, 0.0F, -3.0F);
			intaketop_r.func_78790_a(-2.5F, -3.0F, 0.0F, 2, 1, 2, 0.0F);

			lengine = new ModelRenderer(this, 0, 9);
			lengine.func_78793_a(1.25F, -1.5F, 4.0F);
			lengine.func_78790_a(-1.0F, -1.0F, -2.25F, 2, 2, 1, 0.0F);

			fuselage_f = new ModelRenderer(this, 3, 7);
			fuselage_f.func_78793_a(0.0F, 0.0F, -2.0F);
			fuselage_f.func_78790_a(-1.0F, -3.0F, -6.0F, 2, 3, 6, 0.0F);


			// Every part is linked here into one tree rooted at head. Since func_78088_a draws
			// only head, a part left out of this list would not be drawn.
			fuselage_f.func_78792_a(this.fuselage_bt);
			head.func_78792_a(this.lstab);
			head.func_78792_a(this.rengine);
			canopy.func_78792_a(this.canopyf);
			intakeback_l.func_78792_a(this.intaketop_l);
			intaketop_r.func_78792_a(this.intakeoside_r);
			intaketop_r.func_78792_a(this.rcanard);
			head.func_78792_a(this.intakeback_r);
			intaketop_l.func_78792_a(this.intakeoside_l);
			head.func_78792_a(this.rvertfin);
			head.func_78792_a(this.lmainwing_1);
			rengine.func_78792_a(this.rtvn_t);
			rengine.func_78792_a(this.rtvn_r);
			head.func_78792_a(this.intakeback_l);
			nose1Scale025.func_78792_a(this.nose2Scale05);
			lengine.func_78792_a(this.ltvn_l);
			head.func_78792_a(this.lmainwing);
			canopy.func_78792_a(this.canopyfr);
			lengine.func_78792_a(this.ltvn_b);
			fuselage_f.func_78792_a(this.nose1Scale025);
			rengine.func_78792_a(this.rtvn_b);
			intaketop_l.func_78792_a(this.intakeiside_l);
			nose2Scale05.func_78792_a(this.nose3Scale075);
			intaketop_l.func_78792_a(this.lcanard);
			lengine.func_78792_a(this.ltvn_r);
			intaketop_r.func_78792_a(this.intakeiside_r);
			head.func_78792_a(this.lvertfin);
			rengine.func_78792_a(this.rtvn_l);
			canopy.func_78792_a(this.canopyfl);
			lengine.func_78792_a(this.ltvn_t);
			// The canopy group hangs from fuselage_bt, so it inherits that part's tilt. The next
			// link hangs fuselage_bt from fuselage_f.
			this.fuselage_bt.func_78792_a(this.canopy);
			head.func_78792_a(this.lstab_1);
			intakeback_r.func_78792_a(this.intaketop_r);
			head.func_78792_a(this.lengine);
			head.func_78792_a(this.fuselage_f);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// The scale is applied between the paired matrix calls, so it covers only this model's
			// tree and is dropped after head has drawn its children.
			GlStateManager.func_179094_E();
			GlStateManager.func_179139_a((1/modelScale[0]), (1/modelScale[1]), (1/modelScale[2]));
			this.head.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}

		/**
		 * Writes the x, y and z rotations in radians straight onto the part. The constructor uses
		 * it to fix each part's static pose.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Dividing by 180/pi turns degrees into radians, so a yaw of 90 becomes about 1.571.
			// These assignments overwrite head's rotation on every call, and because head is the
			// root, the whole model turns.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
