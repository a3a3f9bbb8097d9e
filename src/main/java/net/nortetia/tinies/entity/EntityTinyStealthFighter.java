/*
 * Registers a mob entity under "tinies:tinystealthfighter" with network id ENTITYID. On the client
 * it also registers a renderer that draws ModelTinyStealthFighter with a fixed texture.
 * initElements queues a supplier that builds the entity entry, and preInit installs a factory that
 * makes a new renderer and model on each call. The model hangs every flat part from one root,
 * body, so drawing and turning body moves the whole fighter at once.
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
public class EntityTinyStealthFighter extends ElementsTinyResources.ModElement {
	public static final int ENTITYID = 35;
	public static final int ENTITYID_RANGED = 36;

	public EntityTinyStealthFighter(ElementsTinyResources instance) {
		super(instance, 109);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a supplier, so EntityEntryBuilder runs only when
		// elements.entities is read. tracker(64, 3, true) sets a tracking range of 64, an update
		// interval of 3 ticks and velocity updates on.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("tinies", "tinystealthfighter"), ENTITYID).name("tinystealthfighter")
				.tracker(64, 3, true).egg(-1, -1).build());
	}

	/**
	 * Copies each biome the registry's iterator yields into a new array, in iteration order; an
	 * empty registry gives a zero-length array.
	 */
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
			// 0.5f is the shadow size, twice the submarine's 0.25f.
			return new RenderLiving(renderManager, new ModelTinyStealthFighter(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("tinies:textures/tinystealthfighter.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Apart from this size pair (1.0F by 1.0F against the submarine's 0.75F by 0.5F),
			// every setting in this class matches the submarine's EntityCustom.
			func_70105_a(1.0F, 1.0F);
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
	 * Every part is a flat box (one dimension is 0) placed by pivot, box origin and angles in
	 * radians. All eleven parts hang under body, directly or through body_1.
	 */
	public static class ModelTinyStealthFighter extends ModelBase {
		public ModelRenderer body;
		public ModelRenderer tail_l;
		public ModelRenderer tail_r;
		public ModelRenderer body_1;
		public ModelRenderer eyes_l;
		public ModelRenderer eyes_r;
		public ModelRenderer tailfin_l;
		public ModelRenderer tailfin_r;
		public ModelRenderer intake_r;
		public ModelRenderer intake_l;
		public ModelRenderer lwing;
		public ModelRenderer rwing;

		public ModelTinyStealthFighter() {
			field_78090_t = 64;
			field_78089_u = 64;

			// eyes_l and eyes_r mirror each other: the right box runs from x -8 to 0 where the
			// left runs 0 to 8, and the yaw and roll signs flip (±26°, ±21°) under the same 135°
			// pitch.
			eyes_l = new ModelRenderer(this, 0, 0);
			eyes_l.field_78809_i = true;
			eyes_l.func_78793_a(0.0F, 4.0F, -11.0F);
			eyes_l.func_78790_a(0.0F, -0.5F, 0.0F, 8, 9, 0, 0.0F);
			setRotateAngle(eyes_l, 2.3561945F, -0.4537856F, 0.36651915F);

			// rwing and lwing share pivot and texture and differ only in box start, so their
			// 10-wide boxes cover x -17.5 to -7.5 and -3.5 to 6.5.
			rwing = new ModelRenderer(this, 36, 42);
			rwing.field_78809_i = true;
			rwing.func_78793_a(4.0F, 0.0F, 4.0F);
			rwing.func_78790_a(-17.5F, 0.0F, 0.0F, 10, 0, 12, 0.0F);
			setRotateAngle(rwing, 0.0F, -0.7853982F, 0.0F);

			eyes_r = new ModelRenderer(this, 0, 0);
			eyes_r.func_78793_a(0.0F, 4.0F, -11.0F);
			eyes_r.func_78790_a(-8.0F, -0.5F, 0.0F, 8, 9, 0, 0.0F);
			setRotateAngle(eyes_r, 2.3561945F, 0.4537856F, -0.36651915F);

			tailfin_l = new ModelRenderer(this, -5, 10);
			tailfin_l.func_78793_a(0.0F, 3.5F, 1.0F);
			tailfin_l.func_78790_a(0.0F, 0.0F, 0.0F, 7, 0, 7, 0.0F);
			setRotateAngle(tailfin_l, 0.0F, 0.0F, -0.61086524F);

			// tail_l and tail_r mirror in box start (-8 against 0) and in yaw and roll sign
			// (±10.75°, ±40°), sharing a -19° pitch.
			tail_l = new ModelRenderer(this, 0, 17);
			tail_l.field_78809_i = true;
			tail_l.func_78793_a(6.1F, 4.0F, -6.5F);
			tail_l.func_78790_a(-8.0F, 0.0F, -2.0F, 8, 0, 14, 0.0F);
			setRotateAngle(tail_l, -0.33161256F, 0.18762289F, 0.6981317F);

			tailfin_r = new ModelRenderer(this, -5, 10);
			tailfin_r.func_78793_a(0.0F, 3.5F, 1.0F);
			tailfin_r.func_78790_a(0.0F, 0.0F, 0.0F, 7, 0, 7, 0.0F);
			// Apart from this -140° roll (tailfin_l uses -35°), the right fin matches the left in
			// pivot, box and texture.
			setRotateAngle(tailfin_r, 0.0F, 0.0F, -2.443461F);

			lwing = new ModelRenderer(this, 36, 42);
			lwing.func_78793_a(4.0F, 0.0F, 4.0F);
			lwing.func_78790_a(-3.5F, 0.0F, 0.0F, 10, 0, 12, 0.0F);
			setRotateAngle(lwing, 0.0F, -0.7853982F, 0.0F);

			intake_r = new ModelRenderer(this, 31, 20);
			intake_r.func_78793_a(-1.7F, 3.3F, -5.9F);
			intake_r.func_78790_a(-3.4F, -1.0F, -1.3F, 3, 2, 9, 0.0F);
			setRotateAngle(intake_r, -0.2617994F, 0.61086524F, 0.0F);

			body = new ModelRenderer(this, 7, 0);
			body.func_78793_a(0.0F, 19.0F, 0.0F);
			body.func_78790_a(-6.0F, 4.0F, -6.0F, 12, 0, 12, 0.0F);

			tail_r = new ModelRenderer(this, 0, 17);
			tail_r.func_78793_a(-6.0F, 4.0F, -6.5F);
			tail_r.func_78790_a(0.0F, 0.0F, -2.0F, 8, 0, 14, 0.0F);
			setRotateAngle(tail_r, -0.33161256F, -0.18762289F, -0.6981317F);

			intake_l = new ModelRenderer(this, 31, 20);
			intake_l.field_78809_i = true;
			intake_l.func_78793_a(1.7F, 3.3F, -5.9F);
			intake_l.func_78790_a(0.2F, -1.0F, -1.3F, 3, 2, 9, 0.0F);
			setRotateAngle(intake_l, -0.2617994F, -0.61086524F, 0.0F);

			// body_1 is yawed +45° and both wings under it are yawed -45°, so the wings end with
			// no net yaw relative to body.
			body_1 = new ModelRenderer(this, 35, 2);
			body_1.func_78793_a(0.0F, 4.0F, -5.6F);
			body_1.func_78790_a(-4.5F, 0.0F, -4.5F, 9, 0, 9, 0.0F);
			setRotateAngle(body_1, 0.0F, 0.7853982F, 0.0F);

			// Only body is drawn, so a part left out of these calls would never appear; body_1
			// joins last and carries both wings.
			body.func_78792_a(eyes_l);
			body_1.func_78792_a(rwing);
			body.func_78792_a(eyes_r);
			body.func_78792_a(tailfin_l);
			body.func_78792_a(tail_l);
			body.func_78792_a(tailfin_r);
			body_1.func_78792_a(lwing);
			body.func_78792_a(intake_r);
			body.func_78792_a(tail_r);
			body.func_78792_a(intake_l);
			body.func_78792_a(body_1);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			body.func_78785_a(scale);
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// turn the whole body with the head yaw and pitch, degrees to radians
			this.body.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// Both angles are replaced on each call, not added to. For example, a netHeadYaw of 90
			// gives about 1.571 and a headPitch of -30 about -0.524.
			this.body.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
