/*
 * Registers a small creature with the game and, on the client, the renderer and jointed box model
 * that draw it. initElements queues a lazily built entity entry, init adds natural spawns of that
 * creature across every biome in the biome registry, and the client-only preInit binds
 * EntityCustom to a RenderLiving that draws ModelTinyBuranCargoDoors with one fixed texture. The
 * model assembles its boxes once in its constructor into a tree under fuselage_front, so rendering
 * and head turning only touch that root.
 */
package net.nortetia.tinies.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.nortetia.tinies.ElementsTinyResources;

@ElementsTinyResources.ModElement.Tag
public class EntityTinyBuranCargoDoors extends ElementsTinyResources.ModElement {
	/**
	 * Numeric id paired with the "tinies:tinyburancargodoors" name when the entity entry is built.
	 */
	public static final int ENTITYID = 41;
	public static final int ENTITYID_RANGED = 42;

	public EntityTinyBuranCargoDoors(ElementsTinyResources instance) {
		super(instance, 113);
	}

	@Override
	public void initElements() {
		// The builder runs inside a lambda, so the entry is only built when the collected supplier
		// is invoked. The tracker arguments give a range of 64, an update every 3 ticks and
		// velocity updates, and both spawn egg colours are -1.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("tinies", "tinyburancargodoors"), ENTITYID).name("tinyburancargodoors")
				.tracker(64, 3, true).egg(-1, -1).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The array is a snapshot taken at init time, so biomes the registry yields later are not
		// included.
		Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		// Weight 1 with a group size from 1 to 1, so each successful spawn places exactly one
		// creature.
		EntityRegistry.addSpawn(EntityCustom.class, 1, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);

	}

	/**
	 * Walks the registry's iterator into a list and then into an exact-size array; an empty
	 * registry gives an empty array, not null.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * SideOnly keeps this override off the dedicated server, where the rendering classes it
	 * references do not exist.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory builds one RenderLiving per render manager, with 0.2f as the shadow size;
		// the anonymous subclass overrides the texture lookup to return the same texture path for
		// every entity, creating a new ResourceLocation on each call.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelTinyBuranCargoDoors(), 0.2f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("tinies:textures/tinyburancargodoors.png");
					}
				});
	}

	/**
	 * Living entity whose constructor fixes its hitbox, keeps it from moving on its own and from
	 * despawning, and whose attribute hook sets its base stats.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			this.field_70728_aV = 5;
			// Hitbox 0.25 wide and 0.3 tall.
			func_70105_a(0.25f, 0.3f);
			this.field_70178_ae = false;
			// Passing true turns off the creature's AI, so it does not wander.
			this.func_94061_f(true);
			// Marks the entity persistent, which together with func_70692_ba returning false keeps
			// it in the world.
			func_110163_bv();
		}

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
			// 1.0f leaves the volume of the sound hooks above unscaled.
			return 1.0f;
		}

		@Override
		protected void func_110147_ax() {
			// super must run first because it registers the attributes these lines overwrite;
			// setting values before it would find nothing to set or be replaced by its defaults.
			super.func_110147_ax();
			// Each value is applied only if that attribute is registered on this entity; the null
			// checks skip any missing one instead of throwing.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);
		}
	}

	/**
	 * Box model with no animation of its own parts: every part is placed in the constructor and
	 * only the root's rotation changes per frame.
	 */
	public static class ModelTinyBuranCargoDoors extends ModelBase {
		public ModelRenderer fuselage_front;
		public ModelRenderer fuselage_bottom;
		public ModelRenderer cabinbottom;
		public ModelRenderer backflap;
		public ModelRenderer cabintop;
		public ModelRenderer oms_r;
		public ModelRenderer fin;
		public ModelRenderer oms_l;
		public ModelRenderer cone1;
		public ModelRenderer fuselage_back;
		public ModelRenderer fuselage_r;
		public ModelRenderer fuselage_l;
		public ModelRenderer door1_l;
		public ModelRenderer door1_r;
		public ModelRenderer nosetop;
		public ModelRenderer sidenose_r;
		public ModelRenderer wingtop_l;
		public ModelRenderer sidenose_l;
		public ModelRenderer nosetop_1;
		public ModelRenderer wingbottom_l;
		public ModelRenderer wingbottom_l_1;
		public ModelRenderer wingtop_l_1;
		public ModelRenderer cone2;
		public ModelRenderer nozzle1_l;
		public ModelRenderer nozzle1_r;
		public ModelRenderer cone3;
		public ModelRenderer nozzle2_r;
		public ModelRenderer nozzle2_r_1;
		public ModelRenderer door1_l_1;
		public ModelRenderer door1_r_1;

		public ModelTinyBuranCargoDoors() {
			// Texture sheet of 128 by 64 pixels that every u,v offset below indexes into.
			field_78090_t = 128;
			field_78089_u = 64;

			// Each part follows the same steps: create it with a texture u,v offset, set its
			// pivot, optionally mirror or rotate it, then add one box given as a corner offset
			// from the pivot, then width, height, depth and a zero inflation.
			cone2 = new ModelRenderer(this, 20, 17);
			cone2.func_78793_a(0.0F, 0.0F, 0.35F);
			cone2.func_78790_a(-2.0F, -2.0F, 0.0F, 3, 3, 1, 0.0F);

			oms_l = new ModelRenderer(this, 15, 1);
			oms_l.func_78793_a(4.0F, 0.0F, 8.0F);
			oms_l.func_78790_a(-3.0F, -5.0F, 0.0F, 2, 2, 3, 0.0F);

			nosetop_1 = new ModelRenderer(this, 0, 0);
			// Mirrored copy of nosetop, whose yaw of the opposite sign (0.13962634 rad, about 8
			// degrees) splays the two nose pieces apart.
			nosetop_1.field_78809_i = true;
			nosetop_1.func_78793_a(1.9F, 3.5F, -4.3F);
			setRotateAngle(nosetop_1, 0.34906584F, 0.13962634F, 0.0F);
			nosetop_1.func_78790_a(-2.4F, 0.0F, -5.1F, 3, 3, 7, 0.0F);

			fuselage_bottom = new ModelRenderer(this, 64, 42);
			fuselage_bottom.func_78793_a(0.0F, 0.0F, 0.0F);
			// Spans x -3 to 3, y 3 to 5 and z -14 to 4 around a pivot that coincides with
			// fuselage_front's.
			fuselage_bottom.func_78790_a(-3.0F, 3.0F, -14.0F, 6, 2, 18, 0.0F);

			nozzle2_r_1 = new ModelRenderer(this, 0, 0);
			nozzle2_r_1.func_78793_a(0.0F, 0.0F, -1.0F);
			nozzle2_r_1.func_78790_a(-1.0F, -1.0F, 0.0F, 2, 2, 1, 0.0F);

			wingtop_l = new ModelRenderer(this, 0, 44);
			wingtop_l.field_78809_i = true;
			wingtop_l.func_78793_a(3.0F, 9.25F, 5.0F);
			// A height of 0 makes a flat 10 by 20 plane rather than a solid box.
			wingtop_l.func_78790_a(0.0F, 0.0F, 0.0F, 10, 0, 20, 0.0F);

			door1_r = new ModelRenderer(this, 61, 6);
			door1_r.func_78793_a(-3.0F, -1.0F, 0.0F);
			// -2.3561945 rad is -135 degrees about z, swinging this zero-width door plane out from
			// its hinge at x = -3; door1_l uses +135 degrees at x = 3.
			setRotateAngle(door1_r, 0.0F, 0.0F, -2.3561945F);
			door1_r.func_78790_a(0.0F, -4.0F, -14.0F, 0, 4, 18, 0.0F);

			fin = new ModelRenderer(this, 28, 1);
			fin.field_78809_i = true;
			fin.func_78793_a(-0.1F, -12.0F, 3.0F);
			fin.func_78790_a(0.0F, 0.0F, 0.0F, 0, 7, 10, 0.0F);

			cabinbottom = new ModelRenderer(this, 0, 45);
			cabinbottom.func_78793_a(0.0F, -5.0F, -16.0F);
			cabinbottom.func_78790_a(-3.0F, 3.0F, -3.0F, 6, 7, 3, 0.0F);

			door1_r_1 = new ModelRenderer(this, 25, 25);
			door1_r_1.func_78793_a(0.0F, 0.0F, 0.0F);
			door1_r_1.func_78790_a(0.0F, -4.0F, -14.0F, 3, 0, 18, 0.0F);

			cone1 = new ModelRenderer(this, 15, 11);
			cone1.func_78793_a(0.0F, 0.75F, 7.25F);
			// 0.7853982 rad is 45 degrees, turning the square section into a diamond; cone2, cone3
			// and both nozzles are children and inherit this turn.
			setRotateAngle(cone1, 0.0F, 0.0F, 0.7853982F);
			cone1.func_78790_a(-2.5F, -2.5F, 0.0F, 4, 4, 1, 0.0F);

			fuselage_r = new ModelRenderer(this, 61, 1);
			fuselage_r.func_78793_a(0.0F, -1.0F, 0.0F);
			fuselage_r.func_78790_a(-3.0F, 0.0F, -14.0F, 1, 4, 18, 0.0F);

			nozzle1_r = new ModelRenderer(this, 24, 0);
			nozzle1_r.func_78793_a(-0.75F, 2.0F, 1.75F);
			setRotateAngle(nozzle1_r, 0.0F, 0.0F, 0.7853982F);
			nozzle1_r.func_78790_a(-1.5F, -1.5F, 0.0F, 3, 3, 1, 0.0F);

			cone3 = new ModelRenderer(this, 21, 22);
			cone3.func_78793_a(0.0F, 0.0F, 0.25F);
			cone3.func_78790_a(-1.5F, -1.5F, 0.0F, 2, 2, 1, 0.0F);

			fuselage_back = new ModelRenderer(this, 21, 28);
			fuselage_back.func_78793_a(0.0F, -5.0F, 1.0F);
			fuselage_back.func_78790_a(-3.0F, 0.0F, 3.0F, 6, 10, 4, 0.0F);

			nozzle1_l = new ModelRenderer(this, 24, 0);
			nozzle1_l.func_78793_a(2.0F, -0.75F, 1.75F);
			setRotateAngle(nozzle1_l, 0.0F, 0.0F, 0.7853982F);
			nozzle1_l.func_78790_a(-1.5F, -1.5F, 0.0F, 3, 3, 1, 0.0F);

			cabintop = new ModelRenderer(this, 0, 13);
			cabintop.func_78793_a(0.0F, -5.0F, -16.0F);
			// 0.82030475 rad, about 47 degrees of pitch, slopes the cabin top forward.
			setRotateAngle(cabintop, 0.82030475F, 0.0F, 0.0F);
			cabintop.func_78790_a(-2.5F, 0.0F, -4.0F, 5, 2, 4, 0.0F);

			wingbottom_l = new ModelRenderer(this, 21, 44);
			wingbottom_l.field_78809_i = true;
			// Sits 0.05 below wingtop_l with a different texture offset, so the two flat planes do
			// not share one height.
			wingbottom_l.func_78793_a(3.0F, 9.3F, 5.0F);
			wingbottom_l.func_78790_a(0.0F, 0.0F, 0.0F, 10, 0, 20, 0.0F);

			wingbottom_l_1 = new ModelRenderer(this, 21, 44);
			// Pivot x of -13 with a 10-wide box ends at x = -3, matching the left wing, which
			// starts at x = 3.
			wingbottom_l_1.func_78793_a(-13.0F, 9.3F, 5.0F);
			wingbottom_l_1.func_78790_a(0.0F, 0.0F, 0.0F, 10, 0, 20, 0.0F);

			nosetop = new ModelRenderer(this, 0, 0);
			nosetop.func_78793_a(-1.9F, 3.5F, -4.3F);
			setRotateAngle(nosetop, 0.34906584F, -0.13962634F, 0.0F);
			nosetop.func_78790_a(-0.7F, 0.0F, -5.1F, 3, 3, 7, 0.0F);

			fuselage_front = new ModelRenderer(this, 66, 28);
			// Root pivot; every other pivot below is measured from this point or from its own
			// parent's pivot.
			fuselage_front.func_78793_a(0.0F, 18.0F, 2.0F);
			fuselage_front.func_78790_a(-3.0F, -5.0F, -16.0F, 6, 10, 2, 0.0F);

			fuselage_l = new ModelRenderer(this, 61, 1);
			fuselage_l.field_78809_i = true;
			fuselage_l.func_78793_a(0.0F, -1.0F, 0.0F);
			fuselage_l.func_78790_a(2.0F, 0.0F, -14.0F, 1, 4, 18, 0.0F);

			sidenose_l = new ModelRenderer(this, 0, 19);
			sidenose_l.func_78793_a(3.1F, 5.0F, -2.3F);
			setRotateAngle(sidenose_l, 0.0F, 0.17453292F, 0.0F);
			sidenose_l.func_78790_a(-3.0F, 0.0F, -7.0F, 3, 5, 7, 0.0F);

			nozzle2_r = new ModelRenderer(this, 0, 0);
			nozzle2_r.func_78793_a(0.0F, 0.0F, -1.0F);
			nozzle2_r.func_78790_a(-1.0F, -1.0F, 0.0F, 2, 2, 1, 0.0F);

			backflap = new ModelRenderer(this, 22, 5);
			backflap.field_78809_i = true;
			backflap.func_78793_a(-3.0F, 4.0F, 8.0F);
			backflap.func_78790_a(0.0F, 0.0F, 0.0F, 6, 1, 4, 0.0F);

			door1_l_1 = new ModelRenderer(this, 25, 25);
			door1_l_1.func_78793_a(0.0F, 0.0F, 0.0F);
			door1_l_1.func_78790_a(-3.0F, -4.0F, -14.0F, 3, 0, 18, 0.0F);

			oms_r = new ModelRenderer(this, 15, 1);
			oms_r.func_78793_a(0.0F, 0.0F, 8.0F);
			oms_r.func_78790_a(-3.0F, -5.0F, 0.0F, 2, 2, 3, 0.0F);

			sidenose_r = new ModelRenderer(this, 58, 0);
			sidenose_r.func_78793_a(-3.1F, 5.0F, -2.3F);
			setRotateAngle(sidenose_r, 0.0F, -0.17453292F, 0.0F);
			sidenose_r.func_78790_a(0.0F, 0.0F, -7.0F, 3, 5, 7, 0.0F);

			wingtop_l_1 = new ModelRenderer(this, 0, 44);
			wingtop_l_1.func_78793_a(-13.0F, 9.25F, 5.0F);
			wingtop_l_1.func_78790_a(0.0F, 0.0F, 0.0F, 10, 0, 20, 0.0F);

			door1_l = new ModelRenderer(this, 61, 6);
			door1_l.func_78793_a(3.0F, -1.0F, 0.0F);
			setRotateAngle(door1_l, 0.0F, 0.0F, 2.3561945F);
			door1_l.func_78790_a(0.0F, -4.0F, -14.0F, 0, 4, 18, 0.0F);

			// Link the parts into one hierarchy rooted at fuselage_front
			cone1.func_78792_a(cone2);
			fuselage_front.func_78792_a(oms_l);
			cabinbottom.func_78792_a(nosetop_1);
			fuselage_front.func_78792_a(fuselage_bottom);
			nozzle1_r.func_78792_a(nozzle2_r_1);
			cabinbottom.func_78792_a(wingtop_l);
			fuselage_front.func_78792_a(door1_r);
			fuselage_front.func_78792_a(fin);
			fuselage_front.func_78792_a(cabinbottom);
			// The flat panel hangs off the door, so it turns with the door's 135-degree rotation
			// instead of lying level.
			door1_r.func_78792_a(door1_r_1);
			fuselage_front.func_78792_a(cone1);
			fuselage_front.func_78792_a(fuselage_r);
			cone1.func_78792_a(nozzle1_r);
			cone2.func_78792_a(cone3);
			fuselage_front.func_78792_a(fuselage_back);
			cone1.func_78792_a(nozzle1_l);
			fuselage_front.func_78792_a(cabintop);
			cabinbottom.func_78792_a(wingbottom_l);
			cabinbottom.func_78792_a(wingbottom_l_1);
			cabinbottom.func_78792_a(nosetop);
			fuselage_front.func_78792_a(fuselage_l);
			cabinbottom.func_78792_a(sidenose_l);
			nozzle1_l.func_78792_a(nozzle2_r);
			fuselage_front.func_78792_a(backflap);
			door1_l.func_78792_a(door1_l_1);
			fuselage_front.func_78792_a(oms_r);
			cabinbottom.func_78792_a(sidenose_r);
			cabinbottom.func_78792_a(wingtop_l_1);
			fuselage_front.func_78792_a(door1_l);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only the root is drawn; every other part is drawn through the child links built in
			// the constructor, so a part left unlinked there would not appear.
			fuselage_front.func_78785_a(scale);
		}

		/**
		 * Sets all three axis angles at once, in radians.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Converts degrees to radians: a netHeadYaw of 90 gives 90 / 57.2958, about 1.5708.
			// Because only the root is rotated, the whole tree turns with it, and these
			// assignments replace the root's angles each frame since the constructor gives it
			// none.
			fuselage_front.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			fuselage_front.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

}
