/*
 * Defines a second mob entity with the same registration, entity settings and render wiring as
 * EntityBaseSiren, but with a model whose turret and barrels are turned from the yaw and pitch
 * passed to func_78087_a. initElements queues the entry tinies:tinyaagun under ENTITYID, and
 * preInit on the client binds EntityCustom to ModelTinyAAGunv2 and tinyaagun.png. Every model part
 * hangs beneath body, so a single render call draws the whole tree.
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
public class EntityTinyAAGun extends ElementsTinyResources.ModElement {
	/**
	 * Used as the numeric entity id in initElements; EntityBaseSiren uses 7 for the same purpose.
	 */
	public static final int ENTITYID = 19;
	public static final int ENTITYID_RANGED = 20;
	public EntityTinyAAGun(ElementsTinyResources instance) {
		super(instance, 79);
	}
	@Override public void initElements() {
		// Deferred like the siren's entry: the supplier runs only when the loader calls it,
		// building tinies:tinyaagun with the same tracker and egg settings.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
		.id(new ResourceLocation("tinies", "tinyaagun"), ENTITYID).name("tinyaagun").tracker(64, 3, true)
		.egg(-1, -1).build());
	}
	/**
	 * Same copy-to-array helper as in EntityBaseSiren; iteration order is kept, and an empty
	 * registry yields an empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while(itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// A larger size pair than the siren's 0.2 by 1.3; the other constructor settings match
			// it.
			func_70105_a(0.6f, 1.8f);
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
			// All three sound overrides look up the same empty key, unlike the siren, which uses
			// the generic hurt and death keys.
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
			// Same four base values as the siren (0, 0.3, 10, 3) with the same null guards. This
			// entity has no DamageSource override, so all damage goes straight to EntityMob.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3D);
		}
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// A new model for each renderer, with a shadow size of 0.5f as for the siren.
			return new RenderLiving(renderManager, new ModelTinyAAGunv2(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("tinies:textures/tinyaagun.png");
				}
			};
		});
	}
	
	/**
	 * All nine other parts descend from body: turret and both treads directly, the barrels,
	 * turret_top and turret_slope through turret, and the two side panels through turret_top.
	 */
	public static class ModelTinyAAGunv2 extends ModelBase {
		public ModelRenderer body;
		public ModelRenderer rtread;
		public ModelRenderer ltread;
		public ModelRenderer turret;
		public ModelRenderer turret_top;
		public ModelRenderer turret_slope;
		public ModelRenderer barrel_r;
		public ModelRenderer barrel_l;
		public ModelRenderer turret_lside;
		public ModelRenderer turret_rside;
	
		public ModelTinyAAGunv2() {
			field_78090_t = 64;
			field_78089_u = 32;
	
			barrel_l = new ModelRenderer(this, 40, 10);
			// Its constructor pitch of -π/500 (about -0.36°) is replaced by the headPitch value
			// once func_78087_a runs.
			barrel_l.func_78793_a(1.0F, -3.5F, -1.8F);
			// The 10-unit box spans z -9.8 to 0.2, so the barrel extends forward from its point
			// and pivots 0.2 from its rear end.
			barrel_l.func_78790_a(-0.4F, -0.5F, -9.8F, 1, 1, 10, 0.0F);
			setRotateAngle(barrel_l, -0.006283185307179587F, 0.0F, 0.0F);
			turret_top = new ModelRenderer(this, 42, 2);
			turret_top.func_78793_a(0.0F, 0.0F, 1.0F);
			turret_top.func_78790_a(-3.0F, -5.0F, -2.0F, 6, 3, 4, 0.0F);
			barrel_r = new ModelRenderer(this, 40, 10);
			barrel_r.func_78793_a(-1.0F, -3.5F, -1.8F);
			barrel_r.func_78790_a(-0.4F, -0.5F, -9.8F, 1, 1, 10, 0.0F);
			turret = new ModelRenderer(this, 21, 15);
			turret.func_78793_a(0.0F, 0.0F, 2.0F);
			turret.func_78790_a(-3.0F, -2.0F, -4.0F, 6, 2, 7, 0.0F);
			rtread = new ModelRenderer(this, 0, 15);
			rtread.func_78793_a(0.0F, 4.0F, 0.0F);
			// The treads mirror each other (x -4.5 to -2.5 and 2.5 to 4.5) and sit 4 units below
			// body's point, where body's 4-unit-tall box ends.
			rtread.func_78790_a(-4.5F, 0.0F, -4.0F, 2, 1, 8, 0.0F);
			ltread = new ModelRenderer(this, 0, 15);
			ltread.func_78793_a(0.0F, 4.0F, 0.0F);
			ltread.func_78790_a(2.5F, 0.0F, -4.0F, 2, 1, 8, 0.0F);
			turret_rside = new ModelRenderer(this, 2, 4);
			turret_rside.func_78793_a(0.0F, 0.0F, 0.0F);
			turret_rside.func_78790_a(-3.0F, -5.0F, -5.0F, 0, 3, 3, 0.0F);
			body = new ModelRenderer(this, 0, 0);
			body.func_78793_a(0.0F, 19.0F, 0.0F);
			body.func_78790_a(-4.5F, 0.0F, -5.0F, 9, 4, 10, 0.0F);
			turret_lside = new ModelRenderer(this, 2, 4);
			turret_lside.func_78793_a(0.0F, 0.0F, 0.0F);
			turret_lside.func_78790_a(3.0F, -5.0F, -5.0F, 0, 3, 3, 0.0F);
			turret_slope = new ModelRenderer(this, 29, 3);
			turret_slope.func_78793_a(0.0F, -5.0F, -1.0F);
			turret_slope.func_78790_a(-3.0F, 0.0F, 0.0F, 6, 4, 0, 0.0F);
			// A flat 6 by 4 panel of zero depth, tilted -π/4 about x from its point at y -5, z -1.
			setRotateAngle(turret_slope, -0.7853981633974483F, 0.0F, 0.0F);
			// Only body is rendered, so a part that is never attached here is never drawn.
			turret.func_78792_a(barrel_l);
			turret.func_78792_a(turret_top);
			turret.func_78792_a(barrel_r);
			body.func_78792_a(turret);
			body.func_78792_a(rtread);
			body.func_78792_a(ltread);
			turret_top.func_78792_a(turret_rside);
			turret_top.func_78792_a(turret_lside);
			turret.func_78792_a(turret_slope);
		}
	
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// This one call draws the whole tree rooted at body.
			body.func_78785_a(scale);
		}
		
		/**
		 * Used in the constructor for barrel_l and turret_slope; func_78087_a writes the angle
		 * fields directly instead.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		/**
		 * @see net.minecraft.client.model.ModelBase#func_78087_a(float, float, float,
		 *      float, float, float, net.minecraft.entity.Entity)
		 */
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// 57.295776 is 180/π, so degrees become radians: a headPitch of 30 gives 30 /
			// 57.295776 ≈ 0.524. Both barrels get the same pitch, and because they are turret
			// children, the turret's yaw swings them too; turret_top and turret_slope turn with
			// the yaw but not the pitch.
			barrel_r.field_78795_f = headPitch / 57.295776f;
			turret.field_78796_g = netHeadYaw / 57.295776f;
			barrel_l.field_78795_f = headPitch / 57.295776f;
		}
	}
}
