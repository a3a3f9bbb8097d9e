/*
 * Registers an EntityMob subclass as a mod entity under id 15 and, on the client, gives it a
 * renderer that draws a tracked howitzer box model. Entity setup and registration follow the same
 * steps as the fighter jet's. The model has two separately drawn roots: body, which carries the
 * treads, and turret, which carries the barrel and top plate. Each frame, the turret takes its yaw
 * from the head yaw and the barrel takes its pitch from the head pitch.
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
public class EntityTinyHowitzer extends ElementsTinyResources.ModElement {
	public static final int ENTITYID = 15;
	public static final int ENTITYID_RANGED = 16;

	public EntityTinyHowitzer(ElementsTinyResources instance) {
		super(instance, 77);
	}

	@Override
	public void initElements() {
		// Same deferred supplier and tracker(64, 3, true) and egg(-1, -1) settings as the fighter
		// jet; only the name and id differ.
		elements.entities.add(
				() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("tinies", "tinyhowitzer"), ENTITYID).name("tinyhowitzer")
						.tracker(64, 3, true).egg(-1, -1).build());
	}

	/**
	 * Copies each biome the registry yields into an array, in order; an empty registry gives an
	 * empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client only; each render manager gets a RenderLiving with a new ModelTinyHowitzer, a 0.5
		// shadow size and a fixed texture.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new ModelTinyHowitzer(), 0.5F) {
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("tinies:textures/tinyhowitzer.png");
			}
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Differs from the fighter jet only in the second value, 1.8 instead of 0.5.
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
			// Uses the empty key, like the jet's getters. The next two getters differ by looking
			// up "entity.generic.hurt" and "entity.generic.death".
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// The super call runs first, then the same four null-checked base values as the jet:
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

	public static class ModelTinyHowitzer extends ModelBase {
		public ModelRenderer body;
		public ModelRenderer turret;
		public ModelRenderer rtread;
		public ModelRenderer ltread;
		public ModelRenderer turret_top;
		public ModelRenderer barrel;

		public ModelTinyHowitzer() {
			field_78090_t = 64;
			field_78089_u = 32;

			ltread = new ModelRenderer(this, 0, 15);
			ltread.func_78793_a(0.0F, 4.0F, 0.0F);
			ltread.func_78790_a(2.5F, 0.0F, -4.0F, 2, 1, 8, 0.0F);

			barrel = new ModelRenderer(this, 40, 12);
			barrel.func_78793_a(0.0F, -2.5F, -1.5F);
			barrel.func_78790_a(-1.0F, -1.0F, -6.0F, 2, 2, 6, 0.0F);
			// -0.7853982 rad is -45° about x. func_78087_a writes the same field from headPitch,
			// so this starting tilt is replaced once that method runs.
			setRotateAngle(barrel, -0.7853982F, 0.0F, 0.0F);

			rtread = new ModelRenderer(this, 0, 15);
			rtread.func_78793_a(0.0F, 4.0F, 0.0F);
			rtread.func_78790_a(-4.5F, 0.0F, -4.0F, 2, 1, 8, 0.0F);

			turret_top = new ModelRenderer(this, 29, 3);
			turret_top.func_78793_a(0.0F, 0.0F, 2.0F);
			turret_top.func_78790_a(-3.0F, -4.0F, -4.0F, 6, 1, 5, 0.0F);

			turret = new ModelRenderer(this, 21, 15);
			// turret and body share the pivot height 19; turret sits 2 units further back on z.
			turret.func_78793_a(0.0F, 19.0F, 2.0F);
			turret.func_78790_a(-3.0F, -3.0F, -3.0F, 6, 3, 6, 0.0F);

			body = new ModelRenderer(this, 0, 0);
			body.func_78793_a(0.0F, 19.0F, 0.0F);
			body.func_78790_a(-4.5F, 0.0F, -5.0F, 9, 4, 10, 0.0F);

			// The treads go to body and the barrel and top plate go to turret. Render draws only
			// turret and body, so a new part must be handed to one of them.
			body.func_78792_a(ltread);
			turret.func_78792_a(barrel);
			body.func_78792_a(rtread);
			turret.func_78792_a(turret_top);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// turret and body are drawn as two separate calls at the given scale, with no extra
			// GlStateManager scaling, unlike the fighter jet.
			turret.func_78785_a(scale);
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
			// Converts degrees to radians, so a headPitch of 30 gives about 0.524. The barrel
			// pitches on its own while the turret takes the yaw.
			barrel.field_78795_f = headPitch / (180F / (float) Math.PI);
			turret.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
		}
	}
}
