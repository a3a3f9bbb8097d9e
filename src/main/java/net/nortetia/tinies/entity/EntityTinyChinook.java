/*
 * Registers a small helicopter-shaped mob with the mod's element system and, on the client, ties
 * it to a hand-built box model and a single fixed texture. initElements queues a builder that
 * creates the entity entry for EntityCustom under ID 13. preInit, limited to the client side,
 * hooks up a living renderer that draws ModelTinyChinook. EntityCustom fixes its size and
 * attribute base values on construction. The model builds its part tree once, sets the Y rotation
 * of both rotors from the entity's age, and scales the rotors and canopy inside their own matrix
 * blocks while drawing.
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
public class EntityTinyChinook extends ElementsTinyResources.ModElement {
	public static final int ENTITYID = 13;
	public static final int ENTITYID_RANGED = 14;

	public EntityTinyChinook(ElementsTinyResources instance) {
		super(instance, 76);
	}

	@Override
	public void initElements() {
        // The entry is queued as a supplier, so the builder only runs when the element system asks
        // for it. The tracker arguments are range 64, update interval 3 and velocity updates on,
        // and the egg colours are both -1.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("tinies", "tinychinook"), ENTITYID).name("tinychinook").tracker(64, 3, true).egg(-1, -1).build());
	}

	/**
	 * Copies every biome the registry's iterator yields, in that order, into a new array; an empty
	 * registry gives a zero-length array.
	 */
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
        // Every instance gets the same texture, and a new ResourceLocation is built on each
        // lookup; 0.5f is the shadow size passed to RenderLiving.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new ModelTinyChinook(), 0.5f) {
            protected ResourceLocation func_110775_a(Entity entity) {
                return new ResourceLocation("tinies:textures/tinychinook_stillrotors.png");
            }
        });
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Bounding box of 0.6 wide by 1.8 tall, set before the base class's attribute setup.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(true);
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

        public SoundEvent func_184639_G() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        public SoundEvent func_184601_bQ(DamageSource ds) {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        public SoundEvent func_184615_bR() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is written only when the attribute map returns a non-null entry for
			// that key, so a key this mob lacks is skipped rather than throwing. The four values
			// set are 0, 0.3, 10 and 3.0.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);
		}
	}

	public static class ModelTinyChinook extends ModelBase {
		public ModelRenderer fuselage;
		public ModelRenderer rside;
		public ModelRenderer rengine;
		public ModelRenderer lside;
		public ModelRenderer lengine;
		public ModelRenderer backrotorbase;
		public ModelRenderer backrotorbase_1;
		public ModelRenderer frotor;
		public ModelRenderer brotor;
		public ModelRenderer canopy;
		public ModelRenderer nose;
		public ModelRenderer nose2;
		public ModelTinyChinook() {
			// The texture sheet is 64 by 32, and the (u, v) offsets given to each ModelRenderer
			// below are positions on it; frotor and brotor share 31,15, both sides share 19,19 and
			// both engines share 28,2.
			this.field_78090_t = 64;
			this.field_78089_u = 32;

			this.nose2 = new ModelRenderer(this, 0, 24);
			this.nose2.func_78793_a(0.0F, 0.0F, 0.0F);
			this.nose2.func_78790_a(-3.0F, 0.5F, -8.0F, 6, 2, 1, 0.0F);
			this.brotor = new ModelRenderer(this, 31, 15);
			// Both rotors are boxes with zero height, so each one is a flat 10 by 10 plane hung
			// above the body at its own pivot.
			this.brotor.func_78793_a(0.0F, 14.75F, 4.0F);
			this.brotor.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 0, 10, 0.0F);
			this.canopy = new ModelRenderer(this, 0, 19);
			this.canopy.func_78793_a(0.0F, 21.5F, -7.0F);
			this.canopy.func_78790_a(-3.5F, -3.0F, 0.0F, 7, 3, 1, 0.0F);
			// -0.34906584 radians is about -20 degrees, which tips the canopy plate about its X
			// axis.
			this.setRotateAngle(canopy, -0.34906584F, 0.0F, 0.0F);
			this.rside = new ModelRenderer(this, 19, 19);
			this.rside.func_78793_a(0.0F, 21.0F, 0.0F);
			this.rside.func_78790_a(-5.0F, 0.0F, -3.25F, 3, 4, 9, 0.0F);
			this.lside = new ModelRenderer(this, 19, 19);
			this.lside.func_78793_a(0.0F, 21.0F, 0.0F);
			this.lside.func_78790_a(2.0F, 0.0F, -3.25F, 3, 4, 9, 0.0F);
			this.lengine = new ModelRenderer(this, 28, 2);
			this.lengine.func_78793_a(0.0F, 21.0F, 0.0F);
			this.lengine.func_78790_a(2.5F, -4.0F, 0.25F, 2, 2, 6, 0.0F);
			this.backrotorbase = new ModelRenderer(this, 1, 4);
			this.backrotorbase.func_78793_a(0.0F, 19.0F, -3.0F);
			this.backrotorbase.func_78790_a(-1.0F, -3.0F, -1.5F, 2, 2, 3, 0.0F);
			this.fuselage = new ModelRenderer(this, 0, 0);
			this.fuselage.func_78793_a(0.0F, 21.0F, 0.0F);
			this.fuselage.func_78790_a(-3.5F, -3.0F, -6.0F, 7, 6, 12, 0.0F);
			this.backrotorbase_1 = new ModelRenderer(this, 16, 21);
			this.backrotorbase_1.func_78793_a(0.0F, 19.0F, 4.0F);
			this.backrotorbase_1.func_78790_a(-1.0F, -4.0F, -1.5F, 2, 3, 3, 0.0F);
			this.rengine = new ModelRenderer(this, 28, 2);
			this.rengine.func_78793_a(0.0F, 21.0F, 0.0F);
			this.rengine.func_78790_a(-4.5F, -4.0F, 0.25F, 2, 2, 6, 0.0F);
			this.frotor = new ModelRenderer(this, 31, 15);
			this.frotor.func_78793_a(0.0F, 15.9F, -3.0F);
			this.frotor.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 0, 10, 0.0F);
			this.nose = new ModelRenderer(this, 0, 28);
			this.nose.func_78793_a(0.0F, 0.0F, 0.0F);
			this.nose.func_78790_a(-3.5F, 0.0F, -7.0F, 7, 3, 1, 0.0F);
			// nose2 hangs from nose and nose hangs from fuselage, each with a zero pivot, so they
			// move with the fuselage and are drawn when it is drawn; render never calls them
			// directly.
			this.nose.func_78792_a(this.nose2);
			this.fuselage.func_78792_a(this.nose);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			// Each scaled part is wrapped in a push/pop pair so its scale cannot leak into later
			// parts. Inside, the matrix moves to the part's offset and pivot (pivot times scale),
			// scales there, then moves back, so the shrink is centred on the pivot.
			GlStateManager.func_179094_E();

			GlStateManager.func_179109_b(brotor.field_82906_o, brotor.field_82908_p, brotor.field_82907_q);
			GlStateManager.func_179109_b(brotor.field_78800_c * scale, brotor.field_78797_d * scale,
					brotor.field_78798_e * scale);
			// 0.7 on X and Z with Y untouched narrows the 10-unit rotor disc to 7 units across
			// without moving its height.
			GlStateManager.func_179139_a(0.7, 1, 0.7);
			GlStateManager.func_179109_b(-brotor.field_82906_o, -brotor.field_82908_p, -brotor.field_82907_q);
			GlStateManager.func_179109_b(-brotor.field_78800_c * scale, -brotor.field_78797_d * scale,
					-brotor.field_78798_e * scale);

			brotor.func_78785_a(scale);
			GlStateManager.func_179121_F();

			GlStateManager.func_179094_E();

			GlStateManager.func_179109_b(canopy.field_82906_o, canopy.field_82908_p, canopy.field_82907_q);
			GlStateManager.func_179109_b(canopy.field_78800_c * scale, canopy.field_78797_d * scale,
					canopy.field_78798_e * scale);
			// Only X is scaled, so the 7-unit-wide canopy is drawn about 6.3 units wide at its
			// full height.
			GlStateManager.func_179139_a(0.9, 1, 1);
			GlStateManager.func_179109_b(-canopy.field_82906_o, -canopy.field_82908_p, -canopy.field_82907_q);
			GlStateManager.func_179109_b(-canopy.field_78800_c * scale, -canopy.field_78797_d * scale,
					-canopy.field_78798_e * scale);

			canopy.func_78785_a(scale);
			GlStateManager.func_179121_F();
			// These parts are drawn with no extra scaling, in the current matrix left by the
			// earlier pop.
			rside.func_78785_a(scale);
			lside.func_78785_a(scale);
			lengine.func_78785_a(scale);
			backrotorbase.func_78785_a(scale);
			fuselage.func_78785_a(scale);
			backrotorbase_1.func_78785_a(scale);
			rengine.func_78785_a(scale);

			GlStateManager.func_179094_E();
			// The front rotor repeats the back rotor's pivot-centred 0.7 scaling, using its own
			// pivot at Y 15.9 and Z -3.
			GlStateManager.func_179109_b(frotor.field_82906_o, frotor.field_82908_p, frotor.field_82907_q);
			GlStateManager.func_179109_b(frotor.field_78800_c * scale, frotor.field_78797_d * scale,
					frotor.field_78798_e * scale);
			GlStateManager.func_179139_a(0.7, 1, 0.7);
			GlStateManager.func_179109_b(-frotor.field_82906_o, -frotor.field_82908_p, -frotor.field_82907_q);
			GlStateManager.func_179109_b(-frotor.field_78800_c * scale, -frotor.field_78797_d * scale,
					-frotor.field_78798_e * scale);

			frotor.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}

		/**
		 * Writes the three rotation fields in x, y, z order; render reads them when drawing each
		 * part.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale, Entity entity) {
			// The base implementation runs first, so the rotor angles written afterwards take
			// precedence.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Rotors spin with the entity's age
			this.frotor.field_78796_g = ageInTicks;
			// ageInTicks is used directly as radians, so each rotor turns one radian, about 57
			// degrees, per unit of age, and the angle grows without wrapping.
			this.brotor.field_78796_g = ageInTicks;
		}
	}

}
