/*
 * Registers a small mob entity under tinies:tinylandingship and, on the client only, a renderer
 * that draws it with ModelTinyLandingShipBig and one fixed texture. initElements queues a supplier
 * that builds the entity entry, and preInit binds EntityCustom to a renderer factory, so that
 * class is the key both steps share. EntityCustom sets fixed values in its constructor and four
 * attribute base values after the base class has set up its own. The model builds its parts once,
 * hangs most of them under hull or bow3, and when drawn enlarges everything fivefold while
 * stretching four bow plates on their own about their rotation points.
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
public class EntityTinyLandingShip extends ElementsTinyResources.ModElement {
	/**
	 * Passed with the tinies:tinylandingship location to id(); it has to differ from the number of
	 * every other entity the mod registers, such as EntityTinyMLRS's 11.
	 */
	public static final int ENTITYID = 33;
	public static final int ENTITYID_RANGED = 34;

	public EntityTinyLandingShip(ElementsTinyResources instance) {
		super(instance, 96);
	}

	@Override
	public void initElements() {
		// A supplier is added rather than a built entry, so EntityEntryBuilder runs only when
		// whoever holds elements.entities calls it; the id location and the name both use
		// tinylandingship.
		elements.entities
				.add(() -> EntityEntryBuilder.<EntityCustom>create().entity(EntityCustom.class)
						.id(new ResourceLocation("tinies", "tinylandingship"), ENTITYID).name("tinylandingship").tracker(64, 3, true)
						.egg(-1, -1).build());
	}

	/**
	 * Copies the registry in its iteration order into an array sized to the count found, so an
	 * empty registry gives an empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Client side only. The factory makes a new model for each renderer it builds, and the
		// texture override ignores its argument, returning the same
		// tinies:textures/tinylandingship.png for every entity.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelTinyLandingShipBig(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("tinies:textures/tinylandingship.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(1.0f, 1.0f);
			this.field_70728_aV = 5;
			this.field_70178_ae = false;
			this.func_94061_f(true);
			this.func_110163_bv();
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

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// super runs first so the base attributes exist before they are changed. Each of the
			// four attributes is then set only if this entity has it; a missing one is skipped
			// without error and the rest are still set, to 0, 0.3, 10 and 3 in that order.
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

	// Landing ship model; the bow sections are rendered with individual scaling
	public static class ModelTinyLandingShipBig extends ModelBase {
		/**
		 * One divisor per axis for the outer scale in the render method: 1 / 0.2 gives 5, so the
		 * whole model draws five times larger in x, y and z. Entries must be nonzero.
		 */
		public double[] modelScale = new double[] {0.2, 0.2, 0.2};
		public ModelRenderer hull;
		public ModelRenderer bow3;
		public ModelRenderer bow4;
		public ModelRenderer bow5;
		public ModelRenderer bow6;
		public ModelRenderer bow1;
		public ModelRenderer bow2;
		public ModelRenderer hullbottom;
		public ModelRenderer starboardguardrail;
		public ModelRenderer portguardrail;
		public ModelRenderer bridge;
		public ModelRenderer antennae;
		public ModelRenderer bowrail_sb;
		public ModelRenderer bowrail_pt;

		public ModelTinyLandingShipBig() {
			field_78090_t = 64;
			field_78089_u = 32;

			// Parts are built in any order; only the func_78792_a calls at the end of the
			// constructor decide the tree. bow3, bow4, bow5 and bow6 are never attached, so the
			// render method draws them one by one.
			bowrail_sb = new ModelRenderer(this);
			bowrail_sb.func_78793_a(0.0F, -1.0F, 0.0F);
			// Once attached to bow3 below, this point (0, -1, 0) is measured from bow3's point and
			// the rail takes bow3's turn as well.
			bowrail_sb.func_78784_a(45, 24).func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 5, 0.0F);

			bow5 = new ModelRenderer(this);
			bow5.func_78793_a(0.0F, 3.0F, -7.5F);
			// -0.7853982 is -π/4 radians, a 45 degree turn set in the second angle; bow6, bow4 and
			// bow3 get the same value, so all four plates share one heading.
			setRotateAngle(bow5, 0.0F, -0.7853982F, 0.0F);
			bow5.func_78784_a(32, 10).func_78790_a(0.0F, 0.0F, 0.0F, 5, 1, 5, 0.0F);

			starboardguardrail = new ModelRenderer(this);
			starboardguardrail.func_78793_a(-3.5F, -1.0F, -1.5F);
			starboardguardrail.func_78784_a(0, 15).func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 8, 0.0F);

			bridge = new ModelRenderer(this);
			bridge.func_78793_a(0.0F, -3.0F, 0.0F);
			bridge.func_78784_a(27, 1).func_78790_a(-2.5F, 0.0F, -4.5F, 5, 3, 5, 0.0F);

			bow6 = new ModelRenderer(this);
			bow6.func_78793_a(0.0F, 3.9F, -7.0F);
			setRotateAngle(bow6, 0.0F, -0.7853982F, 0.0F);
			bow6.func_78784_a(32, 10).func_78790_a(0.0F, 0.0F, 0.0F, 5, 1, 5, 0.0F);

			portguardrail = new ModelRenderer(this);
			portguardrail.func_78793_a(2.5F, -1.0F, -1.5F);
			portguardrail.func_78784_a(0, 15).func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 8, 0.0F);

			bowrail_pt = new ModelRenderer(this);
			bowrail_pt.func_78793_a(0.0F, -1.0F, 0.0F);
			bowrail_pt.func_78784_a(32, 28).func_78790_a(0.0F, 0.0F, 0.0F, 5, 1, 1, 0.0F);

			hullbottom = new ModelRenderer(this);
			hullbottom.func_78793_a(0.0F, 3.0F, 0.0F);
			hullbottom.func_78784_a(8, 15).func_78790_a(-3.0F, 0.0F, -4.5F, 6, 1, 11, 0.0F);

			bow4 = new ModelRenderer(this);
			bow4.func_78793_a(0.0F, 2.1F, -8.2F);
			setRotateAngle(bow4, 0.0F, -0.7853982F, 0.0F);
			bow4.func_78784_a(32, 10).func_78790_a(0.0F, 0.0F, 0.0F, 5, 1, 5, 0.0F);

			bow2 = new ModelRenderer(this);
			bow2.func_78793_a(-3.5F, -2.0F, -4.5F);
			bow2.func_78784_a(0, 0).func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 3, 0.0F);

			hull = new ModelRenderer(this);
			hull.func_78793_a(0.0F, 1.0F, 0.0F);
			hull.func_78784_a(0, 0).func_78790_a(-3.5F, 0.0F, -4.5F, 7, 3, 11, 0.0F);

			antennae = new ModelRenderer(this);
			antennae.func_78793_a(0.0F, -3.0F, -1.0F);
			antennae.func_78784_a(0, 5).func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);

			bow1 = new ModelRenderer(this);
			bow1.func_78793_a(2.5F, -2.0F, -4.5F);
			bow1.func_78784_a(0, 0).func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 3, 0.0F);

			bow3 = new ModelRenderer(this);
			bow3.func_78793_a(0.0F, 1.1F, -9.0F);
			setRotateAngle(bow3, 0.0F, -0.7853982F, 0.0F);
			bow3.func_78784_a(32, 17).func_78790_a(0.0F, 0.0F, 0.0F, 5, 1, 5, 0.0F);
			// bowrail_sb and bowrail_pt hang under bow3, while the guardrails, bridge, hullbottom,
			// bow1 and bow2 hang under hull and antennae under bridge, so drawing hull or bow3
			// draws their whole branch.
			bow3.func_78792_a(bowrail_sb);
			hull.func_78792_a(starboardguardrail);
			hull.func_78792_a(bridge);
			hull.func_78792_a(portguardrail);
			bow3.func_78792_a(bowrail_pt);
			hull.func_78792_a(hullbottom);
			hull.func_78792_a(bow2);
			bridge.func_78792_a(antennae);
			hull.func_78792_a(bow1);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// This save and the restore at the very end bracket the fivefold scale so it does not
			// reach whatever is drawn after the model. Each bow block nests its own save and
			// restore inside, so one plate's stretch never carries into the next block.
			GlStateManager.func_179094_E();
			GlStateManager.func_179139_a((1 / modelScale[0]), (1 / modelScale[1]), (1 / modelScale[2]));
			{
				GlStateManager.func_179094_E();
				GlStateManager.func_179109_b(bow5.field_82906_o, bow5.field_82908_p, bow5.field_82907_q); // Move pivot
				// The offset and the rotation point times scale are moved to, then both are
				// subtracted after scaling, so the scale acts about that point. The two undo moves
				// are plain translations and can go in either order. With scale at 0.0625, bow5's
				// point (0, 3, -7.5) becomes (0, 0.1875, -0.46875).
				GlStateManager.func_179109_b((bow5.field_78800_c) * scale, (bow5.field_78797_d) * scale, (bow5.field_78798_e) * scale); // Move to rotation point
				GlStateManager.func_179139_a(1, 1, 0.85); // Scale
				GlStateManager.func_179109_b(-bow5.field_82906_o, -bow5.field_82908_p, -bow5.field_82907_q); // Undo pivot
				GlStateManager.func_179109_b(-(bow5.field_78800_c) * scale, -(bow5.field_78797_d) * scale, -(bow5.field_78798_e) * scale); // Undo rotation point
				this.bow5.func_78785_a(scale);
				GlStateManager.func_179121_F();
			}
			{
				GlStateManager.func_179094_E();
				GlStateManager.func_179109_b(bow6.field_82906_o, bow6.field_82908_p, bow6.field_82907_q); // Move pivot
				GlStateManager.func_179109_b((bow6.field_78800_c) * scale, (bow6.field_78797_d) * scale, (bow6.field_78798_e) * scale); // Move to rotation point
				// bow6 is the only plate scaled on two axes: 0.9 across and 0.65 along z, about
				// its own rotation point like the others.
				GlStateManager.func_179139_a(0.9, 1, 0.65); // Scale
				GlStateManager.func_179109_b(-bow6.field_82906_o, -bow6.field_82908_p, -bow6.field_82907_q); // Undo pivot
				GlStateManager.func_179109_b(-(bow6.field_78800_c) * scale, -(bow6.field_78797_d) * scale, -(bow6.field_78798_e) * scale); // Undo rotation point
				this.bow6.func_78785_a(scale);
				GlStateManager.func_179121_F();
			}
			{
				GlStateManager.func_179094_E();
				GlStateManager.func_179109_b(bow4.field_82906_o, bow4.field_82908_p, bow4.field_82907_q); // Move pivot
				GlStateManager.func_179109_b((bow4.field_78800_c) * scale, (bow4.field_78797_d) * scale, (bow4.field_78798_e) * scale); // Move to rotation point
				GlStateManager.func_179139_a(1, 1, 1.05); // Scale
				GlStateManager.func_179109_b(-bow4.field_82906_o, -bow4.field_82908_p, -bow4.field_82907_q); // Undo pivot
				GlStateManager.func_179109_b(-(bow4.field_78800_c) * scale, -(bow4.field_78797_d) * scale, -(bow4.field_78798_e) * scale); // Undo rotation point
				this.bow4.func_78785_a(scale);
				GlStateManager.func_179121_F();
			}
			// hull takes only the outer fivefold scale, so it needs no block of its own; its
			// children come with it. Its place between bow4 and bow3 does not change where
			// anything lands, since every bow block restores the state it changed.
			this.hull.func_78785_a(scale);
			{
				GlStateManager.func_179094_E();
				GlStateManager.func_179109_b(bow3.field_82906_o, bow3.field_82908_p, bow3.field_82907_q); // Move pivot
				GlStateManager.func_179109_b((bow3.field_78800_c) * scale, (bow3.field_78797_d) * scale, (bow3.field_78798_e) * scale); // Move to rotation point
				// This 1.25 stretch along z also reaches bowrail_sb and bowrail_pt, which are
				// drawn as bow3's children.
				GlStateManager.func_179139_a(1, 1, 1.25); // Scale
				GlStateManager.func_179109_b(-bow3.field_82906_o, -bow3.field_82908_p, -bow3.field_82907_q); // Undo pivot
				GlStateManager.func_179109_b(-(bow3.field_78800_c) * scale, -(bow3.field_78797_d) * scale, -(bow3.field_78798_e) * scale); // Undo rotation point
				this.bow3.func_78785_a(scale);
				GlStateManager.func_179121_F();
			}
			GlStateManager.func_179121_F();
		}

		/**
		 * Writes all three angles outright, replacing earlier values rather than adding to them;
		 * the constructor calls it only for the four bow plates.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			// Only defers to the base class; no part's angles are changed here, so the values set
			// in the constructor hold on every frame.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		}
	}
}
