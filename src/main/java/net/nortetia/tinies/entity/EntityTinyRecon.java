/*
 * Registers a mob entity with ID 37 under tinies:tinyrecon and, on the client only, a renderer
 * that draws it with ModelTinyRecon and the tinyrecon texture. The entity class carries the same
 * fixed size, flags and attribute base values as the patrol boat's, but its hurt and death sounds
 * are looked up by name. The model hangs four wheels and a turret under one body and the barrel
 * under the turret, so one func_78785_a call on body draws everything. Each frame, func_78087_a
 * sets the turret yaw, barrel pitch and wheel spin from the entity's angles and limb swing.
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
public class EntityTinyRecon extends ElementsTinyResources.ModElement {
	public static final int ENTITYID = 37;
	public static final int ENTITYID_RANGED = 38;

	public EntityTinyRecon(ElementsTinyResources instance) {
		super(instance, 110);
	}

	@Override
	public void initElements() {
		// As with the patrol boat, the entry is built only when the supplier is called. ID 37 and
		// the name tinyrecon are distinct from the boat's 29 and tinypatrolboat.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("tinies", "tinyrecon"), ENTITYID).name("tinyrecon")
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

		// This runs on the client only. Each render manager gets its own ModelTinyRecon, and 0.5f
		// is the shadow size passed to RenderLiving.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelTinyRecon(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("tinies:textures/tinyrecon.png");
					}
				});
	}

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
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The name has no colon, so ResourceLocation fills in the default minecraft domain
			// before the lookup in SoundEvent.field_187505_a. The same applies to the death sound
			// below.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
            // These are the same four base values as the patrol boat: 0.0, 0.3, 10 and 3. Each is
            // set only if its attribute is present.
            super.func_110147_ax();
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

	public static class ModelTinyRecon extends ModelBase {
		/**
		 * func_78088_a divides 1 by each entry, giving 5 on every axis. This is the model's only
		 * resize, since no part gets factors of its own.
		 */
		public double[] modelScale = {0.2, 0.2, 0.2};

		public ModelRenderer body;
		public ModelRenderer turret;
		public ModelRenderer backlwheel;
		public ModelRenderer backrwheel;
		public ModelRenderer frontrwheel;
		public ModelRenderer frontlwheel;
		public ModelRenderer barrel;

		public ModelTinyRecon() {
			field_78090_t = 32;
			field_78089_u = 32;

			// The wheels share one 1 by 3 by 3 box centred on its pivot at x ±3.5, so spinning
			// them on the first angle in func_78087_a turns each wheel in place about its own
			// centre.
			frontrwheel = new ModelRenderer(this, 0, 0);
			frontrwheel.func_78793_a(-3.5F, 4.0F, -3.0F);
			frontrwheel.func_78790_a(-0.5F, -1.5F, -1.5F, 1, 3, 3, 0.0F);
			backrwheel = new ModelRenderer(this, 0, 0);
			backrwheel.func_78793_a(-3.5F, 4.0F, 2.25F);
			backrwheel.func_78790_a(-0.5F, -1.5F, -1.5F, 1, 3, 3, 0.0F);
			backlwheel = new ModelRenderer(this, 0, 0);
			backlwheel.func_78793_a(3.5F, 4.0F, 2.25F);
			backlwheel.func_78790_a(-0.5F, -1.5F, -1.5F, 1, 3, 3, 0.0F);
			frontlwheel = new ModelRenderer(this, 0, 0);
			frontlwheel.func_78793_a(3.5F, 4.0F, -3.1F);
			frontlwheel.func_78790_a(-0.5F, -1.5F, -1.5F, 1, 3, 3, 0.0F);
			turret = new ModelRenderer(this, 0, 15);
			turret.func_78793_a(0.0F, 0.0F, -1.0F);
			turret.func_78790_a(-2.0F, -3.0F, -3.0F, 4, 3, 6, 0.0F);
			barrel = new ModelRenderer(this, 19, 14);
			barrel.func_78793_a(0.0F, -1.5F, -3.0F);
			barrel.func_78790_a(-0.5F, -0.5F, -3.0F, 1, 1, 3, 0.0F);
			body = new ModelRenderer(this, 0, 0);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78790_a(-3.5F, 0.0F, -5.0F, 7, 4, 9, 0.0F);
			// Every other part is attached under body here and barrel under turret, so body is the
			// only part that func_78088_a has to draw.
			body.func_78792_a(frontrwheel);
			body.func_78792_a(backrwheel);
			body.func_78792_a(backlwheel);
			body.func_78792_a(frontlwheel);
			body.func_78792_a(turret);
			turret.func_78792_a(barrel);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// A single pair wraps the draw. The factor of 5 applies to body and, through it, to
			// every attached part, and it is removed before the method returns.
			GlStateManager.func_179094_E();
			GlStateManager.func_179139_a(1D / modelScale[0], 1D / modelScale[1], 1D / modelScale[2]);
			body.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			// super runs first and the angles are then overwritten. barrel sits under turret, so
			// its pitch rides on the turret's yaw.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// head pitch and yaw, degrees to radians
			barrel.field_78795_f = headPitch / 57.295776F;
			// Example: netHeadYaw = 45 gives about 0.785 radians of turret yaw.
			turret.field_78796_g = netHeadYaw / 57.295776F;
			// wheels spin with the limb swing
			frontrwheel.field_78795_f = limbSwing * 56 / -57.295776F;
			// All four wheels get the same angle. The negative divisor flips the sign, so
			// limbSwing 1 gives 56 / -57.295776 ≈ -0.977 rad, about -56 degrees for each unit of
			// limb swing.
			frontlwheel.field_78795_f = limbSwing * 56 / -57.295776F;
			backlwheel.field_78795_f = limbSwing * 56 / -57.295776F;
			backrwheel.field_78795_f = limbSwing * 56 / -57.295776F;
		}
	}
}
