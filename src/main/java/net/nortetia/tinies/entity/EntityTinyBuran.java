/*
 * Registers a small creature entity, lets it spawn naturally, and gives it a hand-built box model
 * on the client. initElements queues a builder for the entity entry in the shared
 * elements.entities list. init then adds a spawn entry covering every biome the biome registry
 * holds at that moment. The client-only preInit binds a renderer that draws the nested model with
 * one fixed texture. The model is a tree of parts rooted at fuselage: rendering draws only the
 * root, and each frame the root's yaw and pitch are set from the head angles, so the whole tree
 * turns together.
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
public class EntityTinyBuran extends ElementsTinyResources.ModElement {
	public static final int ENTITYID = 39;
	public static final int ENTITYID_RANGED = 40;
	public EntityTinyBuran(ElementsTinyResources instance) {
		super(instance, 112);
	}

	@Override
	public void initElements() {
		// The lambda is only stored in elements.entities, so the entry is built whenever that list
		// is consumed, not here. ENTITYID pairs with the tinies:tinyburan location, and the
		// tracker settings are 64, 3 and true.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("tinies", "tinyburan"), ENTITYID).name("tinyburan").tracker(64, 3, true)
				.egg(-1, -1).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// allbiomes reads the registry when init runs, so the spawn list covers exactly the biomes
		// registered by then.
		Biome[] spawnBiomes =  allbiomes(Biome.field_185377_q);

		// Weight 1 with a minimum and maximum group size of 1, so each spawn places a single
		// creature of type CREATURE.
		EntityRegistry.addSpawn(EntityCustom.class, 1, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	/**
	 * Copies the biomes in the registry's iteration order into a presized array; an empty registry
	 * yields a zero-length array rather than null.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while(itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}
	/**
	 * The client-side annotation keeps renderer setup off a dedicated server, where the render
	 * classes used here are not meant to be loaded.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The factory builds one renderer per render manager, each with its own ModelTinyBuran
			// and a 0.2 shadow size; the texture method ignores which entity it is given and
			// always returns the same path.
			return new RenderLiving(renderManager, new ModelTinyBuran(), 0.2f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("tinies:textures/tinyburan.png");
				}
			};
		});
	}

	public static class ModelTinyBuran extends ModelBase {
		public ModelRenderer fuselage;
		public ModelRenderer cabinbottom;
		public ModelRenderer backflap;
		public ModelRenderer cabintop;
		public ModelRenderer oms_r;
		public ModelRenderer fin;
		public ModelRenderer oms_l;
		public ModelRenderer cone1;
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

		public ModelTinyBuran() {
			// Every part's two integer arguments in the constructor calls below are texture
			// offsets within this 64 by 64 sheet.
			field_78090_t = 64;
			field_78089_u = 64;

			// Each part follows the same steps: create it with a texture offset, place it with a
			// three-float position, add a box (origin, integer width, height and depth, then 0
			// growth) and optionally give it a fixed rotation.
			sidenose_l = new ModelRenderer(this, 0, 19);
			sidenose_l.func_78793_a(3.1F, 5.0F, -2.3F);
			sidenose_l.func_78790_a(-3.0F, 0.0F, -7.0F, 3, 5, 7, 0.0F);
			// sidenose_l and sidenose_r mirror each other: pivot x is 3.1 versus -3.1, the yaw has
			// the same size with opposite sign, and the box spans x -3..0 versus 0..3.
			setRotateAngle(sidenose_l, 0.0F, 0.17453292519943295F, 0.0F);
			cone1 = new ModelRenderer(this, 15, 11);
			cone1.func_78793_a(0.0F, 0.75F, 7.25F);
			cone1.func_78790_a(-2.5F, -2.5F, 0.0F, 4, 4, 1, 0.0F);
			setRotateAngle(cone1, 0.0F, 0.0F, 0.7853981633974483F);
			fuselage = new ModelRenderer(this, 4, 8);
			fuselage.func_78793_a(0.0F, 18.0F, 6.0F);
			fuselage.func_78790_a(-3.0F, -5.0F, -16.0F, 6, 10, 24, 0.0F);
			nosetop = new ModelRenderer(this, 0, 0);
			nosetop.func_78793_a(-1.9F, 3.5F, -4.3F);
			nosetop.func_78790_a(-0.7F, 0.0F, -5.1F, 3, 3, 7, 0.0F);
			setRotateAngle(nosetop, 0.3490658503988659F, -0.13962634015954636F, 0.0F);
			cone2 = new ModelRenderer(this, 20, 17);
			cone2.func_78793_a(0.0F, 0.0F, 0.35F);
			cone2.func_78790_a(-2.0F, -2.0F, 0.0F, 3, 3, 1, 0.0F);
			nozzle2_r = new ModelRenderer(this, 0, 0);
			nozzle2_r.func_78793_a(0.0F, 0.0F, -1.0F);
			nozzle2_r.func_78790_a(-1.0F, -1.0F, 0.0F, 2, 2, 1, 0.0F);
			wingbottom_l_1 = new ModelRenderer(this, 21, 44);
			// The _l_1 wings start at x -13 and are 10 wide, so they end at x -3, mirroring the _l
			// wings that start at x 3. Each wing is a flat sheet of height 0, and the bottom sheet
			// at y 9.3 sits 0.05 below the top one at 9.25.
			wingbottom_l_1.func_78793_a(-13.0F, 9.3F, 5.0F);
			wingbottom_l_1.func_78790_a(0.0F, 0.0F, 0.0F, 10, 0, 20, 0.0F);
			nozzle1_l = new ModelRenderer(this, 24, 0);
			nozzle1_l.func_78793_a(2.0F, -0.75F, 1.75F);
			nozzle1_l.func_78790_a(-1.5F, -1.5F, 0.0F, 3, 3, 1, 0.0F);
			setRotateAngle(nozzle1_l, 0.0F, 0.0F, 0.7853981633974483F);
			cabinbottom = new ModelRenderer(this, 0, 45);
			cabinbottom.func_78793_a(0.0F, -5.0F, -16.0F);
			cabinbottom.func_78790_a(-3.0F, 3.0F, -3.0F, 6, 7, 3, 0.0F);
			wingtop_l = new ModelRenderer(this, 0, 44);
			wingtop_l.field_78809_i = true;
			wingtop_l.func_78793_a(3.0F, 9.25F, 5.0F);
			wingtop_l.func_78790_a(0.0F, 0.0F, 0.0F, 10, 0, 20, 0.0F);
			wingbottom_l = new ModelRenderer(this, 21, 44);
			wingbottom_l.field_78809_i = true;
			wingbottom_l.func_78793_a(3.0F, 9.3F, 5.0F);
			wingbottom_l.func_78790_a(0.0F, 0.0F, 0.0F, 10, 0, 20, 0.0F);
			oms_l = new ModelRenderer(this, 15, 1);
			oms_l.func_78793_a(4.0F, 0.0F, 8.0F);
			oms_l.func_78790_a(-3.0F, -5.0F, 0.0F, 2, 2, 3, 0.0F);
			nozzle2_r_1 = new ModelRenderer(this, 0, 0);
			nozzle2_r_1.func_78793_a(0.0F, 0.0F, -1.0F);
			nozzle2_r_1.func_78790_a(-1.0F, -1.0F, 0.0F, 2, 2, 1, 0.0F);
			cabintop = new ModelRenderer(this, 0, 13);
			cabintop.func_78793_a(0.0F, -5.0F, -16.0F);
			cabintop.func_78790_a(-2.5F, 0.0F, -4.0F, 5, 2, 4, 0.0F);
			setRotateAngle(cabintop, 0.820304748437362F, 0.0F, 0.0F);
			oms_r = new ModelRenderer(this, 15, 1);
			oms_r.func_78793_a(0.0F, 0.0F, 8.0F);
			oms_r.func_78790_a(-3.0F, -5.0F, 0.0F, 2, 2, 3, 0.0F);
			fin = new ModelRenderer(this, 47, 14);
			fin.field_78809_i = true;
			fin.func_78793_a(-0.1F, -12.0F, 3.0F);
			fin.func_78790_a(0.0F, 0.0F, 0.0F, 0, 7, 10, 0.0F);
			sidenose_r = new ModelRenderer(this, 58, 0);
			sidenose_r.func_78793_a(-3.1F, 5.0F, -2.3F);
			sidenose_r.func_78790_a(0.0F, 0.0F, -7.0F, 3, 5, 7, 0.0F);
			setRotateAngle(sidenose_r, 0.0F, -0.17453292519943295F, 0.0F);
			nosetop_1 = new ModelRenderer(this, 0, 0);
			nosetop_1.field_78809_i = true;
			nosetop_1.func_78793_a(1.9F, 3.5F, -4.3F);
			nosetop_1.func_78790_a(-2.4F, 0.0F, -5.1F, 3, 3, 7, 0.0F);
			setRotateAngle(nosetop_1, 0.3490658503988659F, 0.13962634015954636F, 0.0F);
			nozzle1_r = new ModelRenderer(this, 24, 0);
			nozzle1_r.func_78793_a(-0.75F, 2.0F, 1.75F);
			nozzle1_r.func_78790_a(-1.5F, -1.5F, 0.0F, 3, 3, 1, 0.0F);
			setRotateAngle(nozzle1_r, 0.0F, 0.0F, 0.7853981633974483F);
			backflap = new ModelRenderer(this, 40, 15);
			backflap.field_78809_i = true;
			backflap.func_78793_a(-3.0F, 4.0F, 8.0F);
			backflap.func_78790_a(0.0F, 0.0F, 0.0F, 6, 1, 4, 0.0F);
			cone3 = new ModelRenderer(this, 21, 22);
			cone3.func_78793_a(0.0F, 0.0F, 0.25F);
			cone3.func_78790_a(-1.5F, -1.5F, 0.0F, 2, 2, 1, 0.0F);
			wingtop_l_1 = new ModelRenderer(this, 0, 44);
			wingtop_l_1.func_78793_a(-13.0F, 9.25F, 5.0F);
			wingtop_l_1.func_78790_a(0.0F, 0.0F, 0.0F, 10, 0, 20, 0.0F);
			// Parenting happens after every part is configured; the order of these calls does not
			// affect placement. The deepest chains run three links to the root, for example cone3
			// to cone2 to cone1 to fuselage, and nozzle2_r to nozzle1_l to cone1 to fuselage.
			cabinbottom.func_78792_a(sidenose_l);
			fuselage.func_78792_a(cone1);
			cabinbottom.func_78792_a(nosetop);
			cone1.func_78792_a(cone2);
			nozzle1_l.func_78792_a(nozzle2_r);
			cabinbottom.func_78792_a(wingbottom_l_1);
			cone1.func_78792_a(nozzle1_l);
			fuselage.func_78792_a(cabinbottom);
			cabinbottom.func_78792_a(wingtop_l);
			cabinbottom.func_78792_a(wingbottom_l);
			fuselage.func_78792_a(oms_l);
			nozzle1_r.func_78792_a(nozzle2_r_1);
			fuselage.func_78792_a(cabintop);
			fuselage.func_78792_a(oms_r);
			fuselage.func_78792_a(fin);
			cabinbottom.func_78792_a(sidenose_r);
			cabinbottom.func_78792_a(nosetop_1);
			cone1.func_78792_a(nozzle1_r);
			fuselage.func_78792_a(backflap);
			cone2.func_78792_a(cone3);
			cabinbottom.func_78792_a(wingtop_l_1);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
						   float headPitch, float scaleFactor) {
			// Only the root is rendered with the given scale. A part is drawn only if a chain of
			// func_78792_a calls links it to fuselage, so a new part must be attached there.
			fuselage.func_78785_a(scaleFactor);
		}

		/**
		 * Writes the three angles as given, with no unit conversion. The constructor passes
		 * radians here, matching the conversion done in func_78087_a.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
									  float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Degrees become radians by dividing by 180/π ≈ 57.2958; for example a netHeadYaw of
			// 90 gives about 1.5708. These root angles are overwritten on every call, so any other
			// rotation set on fuselage does not persist.
			this.fuselage.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.fuselage.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	public static class EntityCustom extends EntityCreature {

		public EntityCustom(World world) {
			super(world);
			// The collision box is 0.25 wide and 0.3 tall.
			this.func_70105_a(0.25f, 0.3f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(true);
			func_110163_bv();
		}


		@Override
		public EnumCreatureAttribute func_70668_bt(){ return EnumCreatureAttribute.UNDEFINED; }


		protected boolean func_70692_ba(){ return false; }


		protected Item func_146068_u() { return null; }

		@Override
		public SoundEvent func_184639_G() {
			// All three sound methods look up the same key in the same registry, so the idle, hurt
			// and death sounds always resolve to the same result.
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
		protected float func_70599_aP(){ return 1f; }


		@Override
		protected void func_110147_ax() {
			// The superclass call must come first, because it registers the attributes that the
			// lookups below read. Each value is applied only when its attribute returns non-null,
			// and an absent attribute is skipped instead of throwing. The values applied are 0.0,
			// 0.3, 10 and 3, in that order.
			super.func_110147_ax();
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
