/*
 * Defines a mob entity and its client-side model. initElements queues a supplier that builds the
 * entry tinies:basesiren under network id ENTITYID. preInit, on the client only, registers a
 * render factory that pairs EntityCustom with ModelTinyBaseSiren and one fixed texture. The model
 * assembles four speaker groups around a pole and draws them through six root parts.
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
public class EntityBaseSiren extends ElementsTinyResources.ModElement {
	/**
	 * Passed as the numeric id when the entry is built in initElements.
	 */
	public static final int ENTITYID = 7;
	public static final int ENTITYID_RANGED = 8;
	public EntityBaseSiren(ElementsTinyResources instance) {
		super(instance, 68);
	}
	@Override public void initElements() {
		// The lambda is stored, not run, so the EntityEntry is built only when the element loader
		// later invokes the supplier; tracker(64, 3, true) and egg(-1, -1) are applied to that
		// entry at that point.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
		.id(new ResourceLocation("tinies", "basesiren"), ENTITYID).name("basesiren").tracker(64, 3, true)
		.egg(-1, -1).build());
	}
	/**
	 * Copies every biome the registry's iterator yields into a new array, keeping iteration order;
	 * an empty registry gives a zero-length array.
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
			// Runs once per instance; apart from this size pair (0.2 by 1.3) the constructor
			// matches the one in EntityTinyAAGun, which uses 0.6 by 1.8.
			func_70105_a(0.2f, 1.3f);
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
			// Constant false for every instance.
			return false;
		}
		@Override
		protected Item func_146068_u() {
			// Returns no Item at all, so callers of this override get null.
			return null;
		}
		@Override
		public SoundEvent func_184639_G() {
			// Looks the sound up by key in the static SoundEvent registry on each call; the two
			// overrides below use the entity.generic hurt and death keys instead.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The DamageSource argument is ignored, so every kind of damage maps to the same key.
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
		public boolean func_70097_a(DamageSource source, float amount) {
			// Identity comparison against one fixed DamageSource constant: damage from that source
			// is refused with false and never reaches EntityMob, while every other source goes to
			// the parent with its amount unchanged.
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}
	
		@Override
		protected void func_110147_ax() {
			// Parent setup runs first, and the lookups below then set base values 0, 0.3, 10 and 3
			// on four shared attributes. Each lookup is null-checked, so an attribute this entity
			// lacks is skipped rather than throwing.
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
		// The lambda creates a new RenderLiving and a new ModelTinyBaseSiren on every call; 0.5f
		// is the shadow size passed to RenderLiving.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelTinyBaseSiren(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// The entity argument is not consulted, so every instance shares this one
					// texture.
					return new ResourceLocation("tinies:textures/tinybasesiren.png");
				}
			};
		});
	}
	
	/**
	 * Eighteen parts: six roots (pole, tip and four side speakers) are drawn directly, and the
	 * other twelve hang three per speaker so they move with it.
	 */
	public static class ModelTinyBaseSiren extends ModelBase {
		public ModelRenderer pole;
		public ModelRenderer tip;
		public ModelRenderer speakersr;
		public ModelRenderer speakernr;
		public ModelRenderer speakerwr;
		public ModelRenderer speakerer;
		public ModelRenderer speakersb;
		public ModelRenderer speakerst;
		public ModelRenderer speakersr_1;
		public ModelRenderer speakernb;
		public ModelRenderer speakernt;
		public ModelRenderer speakernl;
		public ModelRenderer speakerwb;
		public ModelRenderer speakerwt;
		public ModelRenderer speakerwl;
		public ModelRenderer speakereb;
		public ModelRenderer speakeret;
		public ModelRenderer speakerwl_1;
	
		public ModelTinyBaseSiren() {
			// Set before any part is created from this model.
			field_78090_t = 64;
			field_78089_u = 32;
	
			// Each part follows the same steps: texture offset in the constructor, rotation point,
			// box (offset, then integer size, so a zero size makes a flat panel), then angles in
			// radians. Parts whose point is 0,0,0 are attached as children later, so that point is
			// relative to the parent.
			speakerwl_1 = new ModelRenderer(this, 25, 0);
			speakerwl_1.func_78793_a(0.0F, 0.0F, 0.0F);
			speakerwl_1.func_78790_a(0.0F, -3.5F, -5.0F, 0, 7, 5, 0.0F);
			// A yaw of -π/2 turns this 0 by 7 by 5 side panel a quarter turn relative to its
			// parent.
			setRotateAngle(speakerwl_1, 0.0F, -1.5707963267948966F, 0.0F);
			speakersb = new ModelRenderer(this, 5, 17);
			speakersb.func_78793_a(0.0F, 0.0F, 0.0F);
			speakersb.func_78790_a(-3.5F, 0.0F, -5.0F, 7, 0, 5, 0.0F);
			// Bottom panels pitch +π/4 and top panels -π/4, both with yaw -π/4, so each pair tilts
			// in opposite directions from the parent speaker.
			setRotateAngle(speakersb, 0.7853981633974483F, -0.7853981633974483F, 0.0F);
			speakersr = new ModelRenderer(this, 25, 0);
			// The four speaker roots sit 2 units from the pole axis at height 5, and their yaws
			// step by a quarter turn: speakersr π/4, speakerer -π/4, speakernr -3π/4, speakerwr
			// -5π/4 (-3.927).
			speakersr.func_78793_a(0.0F, 5.0F, -2.0F);
			speakersr.func_78790_a(0.0F, -3.5F, -5.0F, 0, 7, 5, 0.0F);
			setRotateAngle(speakersr, 0.0F, 0.7853981633974483F, 0.0F);
			speakersr_1 = new ModelRenderer(this, 25, 0);
			speakersr_1.func_78793_a(0.0F, 0.0F, 0.0F);
			speakersr_1.func_78790_a(0.0F, -3.5F, -5.0F, 0, 7, 5, 0.0F);
			setRotateAngle(speakersr_1, 0.0F, -1.5707963267948966F, 0.0F);
			tip = new ModelRenderer(this, 10, 23);
			tip.func_78793_a(0.0F, 3.0F, 0.0F);
			tip.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 4, 4, 0.0F);
			speakerwr = new ModelRenderer(this, 25, 0);
			speakerwr.func_78793_a(-2.0F, 5.0F, 0.0F);
			speakerwr.func_78790_a(0.0F, -3.5F, -5.0F, 0, 7, 5, 0.0F);
			setRotateAngle(speakerwr, 0.0F, -3.9269907296195124F, 0.0F);
			speakerwb = new ModelRenderer(this, 22, 27);
			speakerwb.func_78793_a(0.0F, 0.0F, 0.0F);
			speakerwb.func_78790_a(-3.5F, 0.0F, -5.0F, 7, 0, 5, 0.0F);
			setRotateAngle(speakerwb, 0.7853981633974483F, -0.7853981633974483F, 0.0F);
			speakerwt = new ModelRenderer(this, 22, 27);
			speakerwt.func_78793_a(0.0F, 0.0F, 0.0F);
			speakerwt.func_78790_a(-3.5F, 0.0F, -5.0F, 7, 0, 5, 0.0F);
			setRotateAngle(speakerwt, -0.7853981633974483F, -0.7853981633974483F, 0.0F);
			speakerst = new ModelRenderer(this, 5, 17);
			speakerst.func_78793_a(0.0F, 0.0F, 0.0F);
			speakerst.func_78790_a(-3.5F, 0.0F, -5.0F, 7, 0, 5, 0.0F);
			setRotateAngle(speakerst, -0.7853981633974483F, -0.7853981633974483F, 0.0F);
			pole = new ModelRenderer(this, 0, 8);
			pole.func_78793_a(0.0F, 2.0F, 0.0F);
			// The only 22-unit-tall box; like tip, it carries no rotation.
			pole.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 22, 2, 0.0F);
			speakereb = new ModelRenderer(this, 5, 5);
			speakereb.func_78793_a(0.0F, 0.0F, 0.0F);
			speakereb.func_78790_a(-3.5F, 0.0F, -5.0F, 7, 0, 5, 0.0F);
			setRotateAngle(speakereb, 0.7853981633974483F, -0.7853981633974483F, 0.0F);
			speakernb = new ModelRenderer(this, 5, 11);
			speakernb.func_78793_a(0.0F, 0.0F, 0.0F);
			speakernb.func_78790_a(-3.5F, 0.0F, -5.0F, 7, 0, 5, 0.0F);
			setRotateAngle(speakernb, 0.7853981633974483F, -0.7853981633974483F, 0.0F);
			speakernt = new ModelRenderer(this, 5, 11);
			speakernt.func_78793_a(0.0F, 0.0F, 0.0F);
			speakernt.func_78790_a(-3.5F, 0.0F, -5.0F, 7, 0, 5, 0.0F);
			setRotateAngle(speakernt, -0.7853981633974483F, -0.7853981633974483F, 0.0F);
			speakerer = new ModelRenderer(this, 25, 0);
			speakerer.func_78793_a(2.0F, 5.0F, 0.0F);
			speakerer.func_78790_a(0.0F, -3.5F, -5.0F, 0, 7, 5, 0.0F);
			setRotateAngle(speakerer, 0.0F, -0.7853981633974483F, 0.0F);
			speakernl = new ModelRenderer(this, 25, 0);
			speakernl.func_78793_a(0.0F, 0.0F, 0.0F);
			speakernl.func_78790_a(0.0F, -3.5F, -5.0F, 0, 7, 5, 0.0F);
			setRotateAngle(speakernl, 0.0F, -1.5707963267948966F, 0.0F);
			speakeret = new ModelRenderer(this, 5, 5);
			speakeret.func_78793_a(0.0F, 0.0F, 0.0F);
			speakeret.func_78790_a(-3.5F, 0.0F, -5.0F, 7, 0, 5, 0.0F);
			setRotateAngle(speakeret, -0.7853981633974483F, -0.7853981633974483F, 0.0F);
			speakerwl = new ModelRenderer(this, 25, 0);
			speakerwl.func_78793_a(0.0F, 0.0F, 0.0F);
			speakerwl.func_78790_a(0.0F, -3.5F, -5.0F, 0, 7, 5, 0.0F);
			setRotateAngle(speakerwl, 0.0F, -1.5707963267948966F, 0.0F);
			speakernr = new ModelRenderer(this, 25, 0);
			speakernr.func_78793_a(0.0F, 5.0F, 2.0F);
			speakernr.func_78790_a(0.0F, -3.5F, -5.0F, 0, 7, 5, 0.0F);
			setRotateAngle(speakernr, 0.0F, -2.356194490192345F, 0.0F);
			// Children added here take their parent's point and angles when drawn; each of the
			// four speaker roots receives exactly three.
			speakerer.func_78792_a(speakerwl_1);
			speakersr.func_78792_a(speakersb);
			speakersr.func_78792_a(speakersr_1);
			speakerwr.func_78792_a(speakerwb);
			speakerwr.func_78792_a(speakerwt);
			speakersr.func_78792_a(speakerst);
			speakerer.func_78792_a(speakereb);
			speakernr.func_78792_a(speakernb);
			speakernr.func_78792_a(speakernt);
			speakernr.func_78792_a(speakernl);
			speakerer.func_78792_a(speakeret);
			speakerwr.func_78792_a(speakerwl);
		}
	
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only roots are drawn here; the twelve children are drawn as part of their parent's
			// render, so listing a child here too would draw it twice.
			speakersr.func_78785_a(scale);
			tip.func_78785_a(scale);
			speakerwr.func_78785_a(scale);
			pole.func_78785_a(scale);
			speakerer.func_78785_a(scale);
			speakernr.func_78785_a(scale);
		}
		
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the x, y and z angles directly; the constructor is the only caller in this
			// class.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		/**
		 * @see net.minecraft.client.model.ModelBase#func_78087_a(float, float, float,
		 *      float, float, float, net.minecraft.entity.Entity)
		 */
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			// Adds nothing to the parent's step, so no part of this model is re-angled after the
			// constructor.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		}
	}
}
