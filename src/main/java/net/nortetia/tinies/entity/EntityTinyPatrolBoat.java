/*
 * Registers a mob entity with ID 29 under tinies:tinypatrolboat and, on the client only, a
 * renderer that draws it with ModelTinyPTBoatBig and the tinyptboat texture. initElements queues a
 * supplier for the entity entry, and preInit ties EntityCustom to an anonymous RenderLiving that
 * holds its own model instance. EntityCustom takes only the world, so every boat starts with the
 * same size, flags and attribute base values. The model builds and links its parts once in its
 * constructor. Each frame, func_78087_a turns the turret and barrel from the head angles, and
 * func_78088_a draws seven top-level parts, each under its own per-axis factors.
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
public class EntityTinyPatrolBoat extends ElementsTinyResources.ModElement {
	public static final int ENTITYID = 29;
	public static final int ENTITYID_RANGED = 30;

	public EntityTinyPatrolBoat(ElementsTinyResources instance) {
		super(instance, 94);
	}

	@Override
	public void initElements() {
		// The lambda is a supplier, so the entry is built only when that supplier is called, not
		// here. tracker(64, 3, true) gives a tracking range of 64, an update interval of 3 and
		// velocity updates on, and egg(-1, -1) passes -1 for both egg colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("tinies", "tinypatrolboat"), ENTITYID).name("tinypatrolboat")
				.tracker(64, 3, true).egg(-1, -1).build());

	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {

		// This runs only on the client because of @SideOnly(Side.CLIENT). The factory gives each
		// render manager a fresh ModelTinyPTBoatBig, and 0.5f is the shadow size passed to
		// RenderLiving.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelTinyPTBoatBig(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						// A new ResourceLocation is built on every call, and the string is split
						// at the colon into the tinies domain and the textures/tinyptboat.png
						// path.
						return new ResourceLocation("tinies:textures/tinyptboat.png");
					}
				});
	}

	/**
	 * The world is its only input, so the constructor and overrides give each boat the same size
	 * passed to func_70105_a, the same fixed fields and the same attribute base values.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(1f, 1f);
			this.field_70728_aV = 5;
			this.field_70178_ae = false;
			func_94061_f(true);
			this.func_110163_bv();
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

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return SoundEvent.field_187505_a
                    .func_82594_a(new ResourceLocation(""));
        }

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			// super runs first, so the four base values below are set after whatever it sets up.
			super.func_110147_ax();
			// Each attribute is fetched and null-checked before its base value is set, so an
			// attribute that is absent is skipped instead of throwing a NullPointerException. The
			// four values are 0.0, 0.3, 10 and 3, in order.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

    public static class ModelTinyPTBoatBig extends ModelBase {
        /**
         * func_78088_a divides 1 by each entry, so 0.2 becomes a factor of 5 on each axis, and
         * changing one entry stretches the whole boat along that axis only.
         */
        public double[] modelScale = {0.2, 0.2, 0.2};

        public ModelRenderer hull;
        public ModelRenderer bow1;
        public ModelRenderer bow2;
        public ModelRenderer bow3;
        public ModelRenderer bow4;
        public ModelRenderer stern1;
        public ModelRenderer sterns;
        public ModelRenderer bridge;
        public ModelRenderer bridgesideL;
        public ModelRenderer bridgesideR;
        public ModelRenderer turret;
        public ModelRenderer bridgeback;
        public ModelRenderer barrel;

        /**
         * Every part is created first, and only then do the func_78792_a calls at the end hang the
         * bridge, its sides, bridgeback and turret under hull and barrel under turret.
         */
        public ModelTinyPTBoatBig() {
            field_78090_t = 64;
            field_78089_u = 32;

            // All four bow plates share the same 4 by 1 by 4 box and the same 0.7853982 rad second
            // angle, which is 45 degrees (0.7853982 × 57.295776 ≈ 45). They differ only in pivot
            // height and in the factors applied at draw time.
            bow3 = new ModelRenderer(this, 42, 12);
            bow3.func_78793_a(0.0F, 4.0F, 7.5F);
            bow3.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 1, 4, 0.0F);
            setRotateAngle(bow3, 0.0F, 0.7853982F, 0.0F);
            bridgesideL = new ModelRenderer(this, 0, 3);
            bridgesideL.func_78793_a(0.0F, 0.0F, 0.0F);
            bridgesideL.func_78790_a(-2.5F, -3.0F, -3.5F, 0, 3, 7, 0.0F);
            bow2 = new ModelRenderer(this, 42, 6);
            bow2.func_78793_a(0.0F, 2.0F, 7.5F);
            bow2.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 1, 4, 0.0F);
            setRotateAngle(bow2, 0.0F, 0.7853982F, 0.0F);
            bridgesideR = new ModelRenderer(this, 0, 3);
            bridgesideR.func_78793_a(0.0F, 0.0F, 0.0F);
            bridgesideR.func_78790_a(2.5F, -3.0F, -3.5F, 0, 3, 7, 0.0F);
            bow4 = new ModelRenderer(this, 42, 18);
            bow4.func_78793_a(0.0F, 3.0F, 7.5F);
            bow4.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 1, 4, 0.0F);
            setRotateAngle(bow4, 0.0F, 0.7853982F, 0.0F);
            stern1 = new ModelRenderer(this, 6, 21);
            stern1.func_78793_a(0.0F, 2.35F, -8.0F);
            stern1.func_78790_a(-2.5F, 0.2F, 0.0F, 5, 3, 2, 0.0F);
            // 0.4712389 rad is about 27 degrees (0.4712389 × 57.295776 ≈ 27), set on the first
            // angle of the stern plate pivoted at z -8.
            setRotateAngle(stern1, 0.4712389F, 0.0F, 0.0F);
            sterns = new ModelRenderer(this, 43, 24);
            sterns.func_78793_a(0.0F, 1.0F, -8.0F);
            sterns.func_78790_a(-2.5F, 0.0F, 0.0F, 5, 1, 2, 0.0F);
            barrel = new ModelRenderer(this, 0, 24);
            // This pivot is taken relative to turret, since barrel is attached to turret below,
            // and its first angle is rewritten every frame in func_78087_a.
            barrel.func_78793_a(0.0F, -1.1F, 1.5F);
            barrel.func_78790_a(-0.5F, -0.5F, 0.0F, 1, 1, 3, 0.0F);
            bow1 = new ModelRenderer(this, 42, 0);
            bow1.func_78793_a(0.0F, 1.0F, 7.5F);
            bow1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 1, 4, 0.0F);
            setRotateAngle(bow1, 0.0F, 0.7853982F, 0.0F);
            hull = new ModelRenderer(this, 0, 0);
            hull.func_78793_a(0.0F, 1.0F, 0.0F);
            hull.func_78790_a(-2.5F, 0.0F, -6.5F, 5, 5, 14, 0.0F);
            bridge = new ModelRenderer(this, 25, 0);
            bridge.func_78793_a(0.0F, 0.0F, 0.0F);
            bridge.func_78790_a(-1.5F, -5.0F, -2.5F, 3, 5, 5, 0.0F);
            turret = new ModelRenderer(this, 0, 1);
            turret.func_78793_a(0.0F, 0.0F, 5.0F);
            turret.func_78790_a(-1.5F, -3.0F, -1.5F, 3, 3, 3, 0.0F);
            bridgeback = new ModelRenderer(this, 21, 22);
            bridgeback.func_78793_a(0.0F, 0.0F, 0.0F);
            bridgeback.func_78790_a(-1.5F, -2.0F, -6.5F, 3, 2, 4, 0.0F);
            // These six calls are the only links. bow1 to bow4, stern1 and sterns stay unparented,
            // so each needs its own block in func_78088_a or it is not drawn.
            hull.func_78792_a(bridgesideL);
            hull.func_78792_a(bridgesideR);
            turret.func_78792_a(barrel);
            hull.func_78792_a(bridge);
            hull.func_78792_a(turret);
            hull.func_78792_a(bridgeback);
        }

        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            // The outer pair opened here is closed by the last func_179121_F in the method, so the
            // factor of 1 / 0.2 = 5 on each axis covers every part drawn in between.
            GlStateManager.func_179094_E();
            GlStateManager.func_179139_a(1D / modelScale[0], 1D / modelScale[1], 1D / modelScale[2]);
            // This opens the first per-part pair. Each block ends with func_179121_F followed by
            // func_179094_E for the next block, so no part's factors leak into the next.
            GlStateManager.func_179094_E();

            // each part is scaled around its own offset and rotation point
            GlStateManager.func_179109_b(bow3.field_82906_o, bow3.field_82908_p, bow3.field_82907_q);
            GlStateManager.func_179109_b(bow3.field_78800_c * scale, bow3.field_78797_d * scale, bow3.field_78798_e * scale);
            // For bow3 with scale = 0.0625, the pivot z of 7.5 becomes 0.46875. The 1.2 stretch along
            // z is centred there rather than at the model origin.
            GlStateManager.func_179139_a(0.9D, 0.96D, 1.2D);
            GlStateManager.func_179109_b(-bow3.field_82906_o, -bow3.field_82908_p, -bow3.field_82907_q);
            GlStateManager.func_179109_b(-bow3.field_78800_c * scale, -bow3.field_78797_d * scale, -bow3.field_78798_e * scale);

            bow3.func_78785_a(scale);
            GlStateManager.func_179121_F();
            GlStateManager.func_179094_E();

            GlStateManager.func_179109_b(bow2.field_82906_o, bow2.field_82908_p, bow2.field_82907_q);
            GlStateManager.func_179109_b(bow2.field_78800_c * scale, bow2.field_78797_d * scale, bow2.field_78798_e * scale);
            // This uses the same pattern as bow3. bow2's pivot z is also 7.5, so with scale 0.0625
            // the 1.6 factor is centred at 0.46875 and the plate grows by 60 percent along z about
            // that point.
            GlStateManager.func_179139_a(0.9D, 0.96D, 1.6D);
            GlStateManager.func_179109_b(-bow2.field_82906_o, -bow2.field_82908_p, -bow2.field_82907_q);
            GlStateManager.func_179109_b(-bow2.field_78800_c * scale, -bow2.field_78797_d * scale, -bow2.field_78798_e * scale);

            bow2.func_78785_a(scale);
            GlStateManager.func_179121_F();
            GlStateManager.func_179094_E();

            GlStateManager.func_179109_b(bow4.field_82906_o, bow4.field_82908_p, bow4.field_82907_q);
            GlStateManager.func_179109_b(bow4.field_78800_c * scale, bow4.field_78797_d * scale, bow4.field_78798_e * scale);
            // bow4 gets 1.4 along z, between bow3's 1.2 and bow2's 1.6, with the same 0.9 and 0.96
            // on the other axes.
            GlStateManager.func_179139_a(0.9D, 0.96D, 1.4D);
            GlStateManager.func_179109_b(-bow4.field_82906_o, -bow4.field_82908_p, -bow4.field_82907_q);
            GlStateManager.func_179109_b(-bow4.field_78800_c * scale, -bow4.field_78797_d * scale, -bow4.field_78798_e * scale);

            bow4.func_78785_a(scale);
            GlStateManager.func_179121_F();
            GlStateManager.func_179094_E();

            GlStateManager.func_179109_b(stern1.field_82906_o, stern1.field_82908_p, stern1.field_82907_q);
            GlStateManager.func_179109_b(stern1.field_78800_c * scale, stern1.field_78797_d * scale, stern1.field_78798_e * scale);
            // stern1's pivot (0, 2.35, -8) times 0.0625 gives (0, 0.146875, -0.5), the point that
            // its 0.97, 0.9 and 0.9 factors shrink toward.
            GlStateManager.func_179139_a(0.97D, 0.9D, 0.9D);
            GlStateManager.func_179109_b(-stern1.field_82906_o, -stern1.field_82908_p, -stern1.field_82907_q);
            GlStateManager.func_179109_b(-stern1.field_78800_c * scale, -stern1.field_78797_d * scale, -stern1.field_78798_e * scale);

            stern1.func_78785_a(scale);
            GlStateManager.func_179121_F();
            GlStateManager.func_179094_E();

            GlStateManager.func_179109_b(sterns.field_82906_o, sterns.field_82908_p, sterns.field_82907_q);
            GlStateManager.func_179109_b(sterns.field_78800_c * scale, sterns.field_78797_d * scale, sterns.field_78798_e * scale);
            // The pivot (0, 1, -8) times 0.0625 is (0, 0.0625, -0.5). About that point, sterns is
            // made 1.35 times taller and 0.75 times as deep.
            GlStateManager.func_179139_a(1.0D, 1.35D, 0.75D);
            GlStateManager.func_179109_b(-sterns.field_82906_o, -sterns.field_82908_p, -sterns.field_82907_q);
            GlStateManager.func_179109_b(-sterns.field_78800_c * scale, -sterns.field_78797_d * scale, -sterns.field_78798_e * scale);

            sterns.func_78785_a(scale);
            GlStateManager.func_179121_F();
            GlStateManager.func_179094_E();

            GlStateManager.func_179109_b(bow1.field_82906_o, bow1.field_82908_p, bow1.field_82907_q);
            GlStateManager.func_179109_b(bow1.field_78800_c * scale, bow1.field_78797_d * scale, bow1.field_78798_e * scale);
            // bow1 has the largest z factor of the four plates, 1.8, and also uses 0.9 rather than
            // 0.96 on the second axis.
            GlStateManager.func_179139_a(0.9D, 0.9D, 1.8D);
            GlStateManager.func_179109_b(-bow1.field_82906_o, -bow1.field_82908_p, -bow1.field_82907_q);
            GlStateManager.func_179109_b(-bow1.field_78800_c * scale, -bow1.field_78797_d * scale, -bow1.field_78798_e * scale);

            bow1.func_78785_a(scale);
            GlStateManager.func_179121_F();
            GlStateManager.func_179094_E();

            GlStateManager.func_179109_b(hull.field_82906_o, hull.field_82908_p, hull.field_82907_q);
            GlStateManager.func_179109_b(hull.field_78800_c * scale, hull.field_78797_d * scale, hull.field_78798_e * scale);
            // hull's 0.82 on the second axis also reaches every part hung under it in the
            // constructor. The bridge, its sides, bridgeback, turret and barrel are flattened with
            // it, since they have no block of their own.
            GlStateManager.func_179139_a(1.0D, 0.82D, 1.0D);
            GlStateManager.func_179109_b(-hull.field_82906_o, -hull.field_82908_p, -hull.field_82907_q);
            GlStateManager.func_179109_b(-hull.field_78800_c * scale, -hull.field_78797_d * scale, -hull.field_78798_e * scale);

            hull.func_78785_a(scale);
            GlStateManager.func_179121_F();
            // This closes the outer pair from the start of the method, so the stack is left as it
            // was found.
            GlStateManager.func_179121_F();
        }

        /**
         * The constructor calls this only for the four bow plates and stern1, and func_78087_a
         * never writes their angles, so these stay fixed after construction.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
            // super runs first and the two angles are then overwritten. Because barrel hangs under
            // turret, the barrel's pitch is applied on top of the turret's yaw, so the barrel
            // follows the turret round.
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
            // head pitch and yaw, degrees to radians
            barrel.field_78795_f = headPitch / 57.295776F;
            // Example: netHeadYaw = 90 gives 90 / 57.295776 ≈ 1.5708 radians of turret yaw.
            turret.field_78796_g = netHeadYaw / 57.295776F;
        }
    }
}
