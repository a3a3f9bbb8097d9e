/*
 * Registers a mob with the mod's entity list and, on the client, binds it to a box model and a
 * texture. initElements queues a builder that links EntityCustom to the tinies:tinybattleship key
 * and number 5. preInit maps the same class to a renderer factory that builds a fresh
 * ModelTinyBattleshipV2. In the model, func_78087_a turns all three turrets by head yaw and all
 * three barrels by head pitch, and func_78088_a draws the parts, scaling three of them around
 * their own pivots.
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
public class EntityTinyBattleship extends ElementsTinyResources.ModElement {
	public static final int ENTITYID = 5;
	public static final int ENTITYID_RANGED = 6;

	public EntityTinyBattleship(ElementsTinyResources instance) {
		super(instance, 59);
	}

	@Override
	public void initElements() {
		// The builder sits inside a lambda, so nothing is built here; the entry is created only
		// when the supplier is invoked. Both egg colours are -1, an int with all 32 bits set.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("tinies", "tinybattleship"), ENTITYID).name("tinybattleship")
				.tracker(64, 3, true) // this sets range, updateFrequency, sendsVelocityUpdates
				.egg(-1, -1).build());
	}

	/**
	 * Copies every biome the registry's iterator yields, in iteration order, into an array sized
	 * exactly to the count; an empty registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> reg) {
		Iterator<Biome> itr = reg.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Registers a factory, not a renderer: each invocation builds a new RenderLiving with its
		// own ModelTinyBattleshipV2 and a 0.3 shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelTinyBattleshipV2(), 0.3f) {
					// Returns the same texture for every entity and builds a new ResourceLocation
					// on each call.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("tinies:textures/tinybattleship.png");
					}
		});
	}
	
	public static class EntityCustom extends EntityMob {

		public EntityCustom(World world) {
			super(world);
			// The bomber's constructor makes the same calls, except that it passes 1.0F, 1.0F
			// here.
			func_70105_a(0.6F, 0.5F);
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
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			// All three sound methods look up the same key in field_187505_a, so they always
			// resolve to the same value.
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
			// super runs first so that the attributes exist before their base values are set. Each
			// lookup is null-checked, so an attribute the parent did not register is skipped
			// instead of throwing. The bomber uses the same values except 0.3 for field_111263_d.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
	
	/**
	 * Has eleven parts. func_78088_a draws eight of them directly, and each barrel is drawn only
	 * through the turret it is attached to.
	 */
	public static class ModelTinyBattleshipV2 extends ModelBase {
		public ModelRenderer turret3;
		public ModelRenderer turret1;
		public ModelRenderer stern;
		public ModelRenderer hull;
		public ModelRenderer bow2;
		public ModelRenderer bridge;
		public ModelRenderer turret2;
		public ModelRenderer bow1;
		public ModelRenderer barrel1;
		public ModelRenderer barrel3;
		public ModelRenderer barrel2;

		public ModelTinyBattleshipV2() {
			field_78090_t = 64;
			field_78089_u = 64;

			// The last argument, -0.5, pulls each face in by half a unit, so the 3-unit turret
			// cube is drawn 2 units across.
			turret3 = new ModelRenderer(this, 1, 28);
			turret3.func_78793_a(0.2F, 19.0F, 4.0F);
			turret3.func_78790_a(-1.5F, -2.6F, -1.5F, 3, 3, 3, -0.5F);

			// turret1 and turret2 share texture offsets 21,21, and barrel1 and barrel2 share
			// 21,28, so each pair draws from one region of the texture.
			turret1 = new ModelRenderer(this, 21, 21);
			turret1.func_78793_a(0.2F, 19.0F, -7.55F);
			turret1.func_78790_a(-1.5F, -2.6F, -1.5F, 3, 3, 3, -0.5F);

			stern = new ModelRenderer(this, 15, 13);
			stern.func_78793_a(0.0F, 20.8F, 4.6F);
			stern.func_78790_a(-2.0F, -2.0F, -0.25F, 4, 4, 3, 0.45F);
			// 0.06981317 rad is 4 degrees; bow1 uses the negative value and tilts the other way.
			setRotateAngle(stern, 0.06981317F, 0.0F, 0.0F);

			hull = new ModelRenderer(this, 0, 0);
			hull.func_78793_a(0.0F, 18.5F, 0.0F);
			hull.func_78790_a(-2.0F, 0.25F, -4.0F, 4, 4, 8, 0.25F);

			// A barrel's pivot is relative to its turret, so the turret's yaw carries the barrel
			// round and the barrel's own pitch is applied on top.
			barrel1 = new ModelRenderer(this, 21, 28);
			barrel1.func_78793_a(0.0F, -1.0F, -1.0F);
			turret1.func_78792_a(barrel1);
			barrel1.func_78790_a(-0.5F, -0.5F, -3.0F, 1, 1, 4, 0.0F);

			bow2 = new ModelRenderer(this, 17, 1);
			bow2.field_78809_i = true;
			bow2.func_78793_a(0.0F, 20.75F, -8.25F);
			bow2.func_78790_a(-1.5F, -1.6F, -1.5F, 3, 3, 3, -0.1F);
			// -0.7853982 rad turns this cube 45 degrees about y.
			setRotateAngle(bow2, 0.0F, -0.7853982F, 0.0F);

			// barrel1 and barrel2 span z from -3 to 1, but barrel3 sits at pivot z +1 with its box
			// from -1 to 3. It therefore extends toward +z, away from the bow parts.
			barrel3 = new ModelRenderer(this, 15, 30);
			barrel3.func_78793_a(0.0F, -1.0F, 1.0F);
			turret3.func_78792_a(barrel3);
			barrel3.func_78790_a(-0.5F, -0.5F, -1.0F, 1, 1, 4, 0.0F);

			bridge = new ModelRenderer(this, 2, 35);
			bridge.func_78793_a(0.0F, 15.85F, 1.0F);
			bridge.func_78790_a(-1.0F, 0.0F, -2.0F, 2, 3, 3, 0.0F);

			turret2 = new ModelRenderer(this, 21, 21);
			turret2.func_78793_a(0.2F, 19.0F, -2.25F);
			turret2.func_78790_a(-1.5F, -2.6F, -1.5F, 3, 3, 3, -0.5F);

			barrel2 = new ModelRenderer(this, 21, 28);
			barrel2.func_78793_a(0.0F, -1.0F, -1.0F);
			turret2.func_78792_a(barrel2);
			barrel2.func_78790_a(-0.5F, -0.5F, -3.0F, 1, 1, 4, 0.0F);

			bow1 = new ModelRenderer(this, 0, 15);
			bow1.func_78793_a(0.0F, 20.75F, -4.0F);
			bow1.func_78790_a(-2.0F, -2.8F, -6.0F, 4, 6, 6, 0.0F);
			setRotateAngle(bow1, -0.06981317F, 0.0F, 0.0F);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// The parts are drawn in this fixed order. Each of the three scaled parts sits in its
			// own push/pop pair, so its scale never reaches a part drawn later.
			turret3.func_78785_a(scale);
			turret1.func_78785_a(scale);

			// Translating by the stern's offset and pivot (pivot times scale), scaling, then undoing
			// both translations makes the scale act around the stern's own pivot, so it stretches
			// in place. With scale = 0.0625 the z pivot 4.6 becomes 0.2875.
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(stern.field_82906_o, stern.field_82908_p, stern.field_82907_q);
			GlStateManager.func_179109_b(stern.field_78800_c * scale, stern.field_78797_d * scale, stern.field_78798_e * scale);
			GlStateManager.func_179139_a(0.85, 0.9, 1.25);
			GlStateManager.func_179109_b(-stern.field_82906_o, -stern.field_82908_p, -stern.field_82907_q);
			GlStateManager.func_179109_b(-stern.field_78800_c * scale, -stern.field_78797_d * scale, -stern.field_78798_e * scale);
			stern.func_78785_a(scale);
			GlStateManager.func_179121_F();

			hull.func_78785_a(scale);

			GlStateManager.func_179094_E();
			// Uses the same pivot-centred scaling as the stern. With scale 0.0625 the z pivot
			// -8.25 becomes -0.515625, and the cube stretches most along z, by 1.5.
			GlStateManager.func_179109_b(bow2.field_82906_o, bow2.field_82908_p, bow2.field_82907_q);
			GlStateManager.func_179109_b(bow2.field_78800_c * scale, bow2.field_78797_d * scale, bow2.field_78798_e * scale);
			GlStateManager.func_179139_a(0.8, 1.25, 1.5);
			GlStateManager.func_179109_b(-bow2.field_82906_o, -bow2.field_82908_p, -bow2.field_82907_q);
			GlStateManager.func_179109_b(-bow2.field_78800_c * scale, -bow2.field_78797_d * scale, -bow2.field_78798_e * scale);
			bow2.func_78785_a(scale);
			GlStateManager.func_179121_F();

			bridge.func_78785_a(scale);
			turret2.func_78785_a(scale);

			GlStateManager.func_179094_E();
			// Also scaled around its own pivot: the y pivot 20.75 times 0.0625 is 1.296875. The
			// factor 0.6 on y squashes the 6-unit height to about 3.6 units.
			GlStateManager.func_179109_b(bow1.field_82906_o, bow1.field_82908_p, bow1.field_82907_q);
			GlStateManager.func_179109_b(bow1.field_78800_c * scale, bow1.field_78797_d * scale, bow1.field_78798_e * scale);
			GlStateManager.func_179139_a(0.8, 0.6, 0.7);
			GlStateManager.func_179109_b(-bow1.field_82906_o, -bow1.field_82908_p, -bow1.field_82907_q);
			GlStateManager.func_179109_b(-bow1.field_78800_c * scale, -bow1.field_78797_d * scale, -bow1.field_78798_e * scale);
			bow1.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}

		/**
		 * Writes all three angles, in radians, so a 0 argument resets that axis instead of leaving
		 * it as it was.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			// The angles are overwritten on every call, so nothing builds up between frames.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Dividing degrees by 180/π gives radians, so 90 becomes about 1.5708. Turrets take
			// netHeadYaw about y and barrels take headPitch about x.
			turret1.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			turret3.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			turret2.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			barrel2.field_78795_f = headPitch / (180F / (float) Math.PI);
			barrel3.field_78795_f = headPitch / (180F / (float) Math.PI);
			barrel1.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
