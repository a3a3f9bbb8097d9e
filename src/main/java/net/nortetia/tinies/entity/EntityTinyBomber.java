/*
 * Registers a mob under tinies:tinybomber with number 31 and, on the client, binds it to a
 * renderer that holds a ModelTinyBomberBig and a texture. The mob has the same setup as the
 * battleship's, apart from its size arguments and a 0.3 value for field_111263_d. The model hangs
 * every part from the fuselage. So func_78087_a turns only the fuselage, and func_78088_a draws
 * only the fuselage, inside a push/pop that scales it up about fivefold.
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
public class EntityTinyBomber extends ElementsTinyResources.ModElement {
	public static final int ENTITYID = 31;
	public static final int ENTITYID_RANGED = 32;

	public EntityTinyBomber(ElementsTinyResources instance) {
		super(instance, 95);
	}

	@Override
	public void initElements() {
		// This entry is deferred in the same way as the battleship's: the lambda builds it only
		// when invoked.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("tinies", "tinybomber"), ENTITYID).name("tinybomber")
				.tracker(64, 3, true) // this sets range, updateFrequency, sendsVelocityUpdates
				.egg(-1, -1).build());
	}

	/**
	 * Gathers the registry's biomes into an array in iteration order; with zero biomes the array
	 * is empty.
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
		// Each invocation of the factory builds a renderer with a fresh model and a 0.5 shadow
		// size, larger than the battleship's 0.3.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(
				renderManager, new ModelTinyBomberBig(), 0.5f) {
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("tinies:textures/tinybomber.png");
			}
		});
	}

	public static class EntityCustom extends EntityMob {

		public EntityCustom(World world) {
			super(world);
			// Both arguments are 1.0F here, against 0.6F and 0.5F in the battleship.
			func_70105_a(1.0F, 1.0F);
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
			// Uses the same null-guarded setup as the battleship, so any attribute the parent did
			// not register is skipped. Only field_111263_d differs: 0.3 here instead of 0.4.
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
	
	public static class ModelTinyBomberBig extends ModelBase {
		/**
		 * This field is public and read on every render call. Each axis is drawn at 1/modelScale,
		 * so 0.2 gives about 5 times the size, and a 0 entry would make that factor infinite.
		 */
		public double[] modelScale = new double[] { 0.2, 0.2, 0.2 };
		public ModelRenderer fuselage;
		public ModelRenderer nose;
		public ModelRenderer lwing;
		public ModelRenderer tail1;
		public ModelRenderer tailfin;
		public ModelRenderer rwing;
		public ModelRenderer nose2;
		public ModelRenderer tail1_1;
		public ModelRenderer rtailwing;
		public ModelRenderer ltailwing;

		public ModelTinyBomberBig() {
			field_78090_t = 64;
			field_78089_u = 32;

			// Each pivot here is relative to the parent the part is given at the end of the
			// constructor, not to the model's origin.
			lwing = new ModelRenderer(this, 0, 22);
			lwing.func_78793_a(2.5F, 0.0F, -5.0F);
			lwing.func_78790_a(0.0F, 0.0F, 0.0F, 8, 0, 7, 0.0F);

			rtailwing = new ModelRenderer(this, 24, 25);
			rtailwing.func_78793_a(-2.0F, -1.25F, 0.0F);
			rtailwing.func_78790_a(0.0F, 0.0F, 0.0F, 4, 0, 5, 0.0F);
			// A half turn (π) about z flips a flat box to the other side of its pivot: x 0..4
			// becomes 0..-4. With pivot -2 this wing spans -2 to -6 and mirrors ltailwing's 2 to
			// 6.
			setRotateAngle(rtailwing, 0.0F, 0.0F, 3.1415927F);

			tailfin = new ModelRenderer(this, 28, 14);
			tailfin.func_78793_a(0.0F, -2.0F, 0.0F);
			// The same half turn flips the fin's height from 0..5 to 0..-5.
			tailfin.func_78790_a(0.0F, 0.0F, 2.5F, 0, 5, 5, 0.0F);
			setRotateAngle(tailfin, 0.0F, 0.0F, 3.1415927F);

			fuselage = new ModelRenderer(this, 0, 0);
			fuselage.func_78793_a(0.0F, 2.5F, 2.0F);
			fuselage.func_78790_a(-2.5F, -2.5F, -7.5F, 5, 5, 10, 0.0F);

			nose2 = new ModelRenderer(this, 13, 16);
			nose2.func_78793_a(0.0F, 0.0F, -1.0F);
			nose2.func_78790_a(-1.5F, -1.75F, 0.0F, 3, 2, 1, 0.0F);

			rwing = new ModelRenderer(this, 0, 22);
			rwing.func_78793_a(-2.5F, 0.0F, -5.0F);
			rwing.func_78790_a(0.0F, 0.0F, 0.0F, 8, 0, 7, 0.0F);
			// With the half turn, rwing's box runs from x -2.5 to -10.5 relative to the fuselage,
			// which mirrors lwing's 2.5 to 10.5.
			setRotateAngle(rwing, 0.0F, 0.0F, 3.1415927F);

			ltailwing = new ModelRenderer(this, 24, 25);
			ltailwing.func_78793_a(2.0F, -1.25F, 0.0F);
			ltailwing.func_78790_a(0.0F, 0.0F, 0.0F, 4, 0, 5, 0.0F);

			tail1 = new ModelRenderer(this, 21, 1);
			tail1.func_78793_a(0.0F, 0.0F, 2.5F);
			tail1.func_78790_a(-2.0F, -2.0F, 0.0F, 4, 3, 5, 0.0F);

			nose = new ModelRenderer(this, 0, 16);
			// Relative to the fuselage pivot, z -9.5 plus a 2-unit box ends at -7.5, the front
			// face of the fuselage box, so the nose meets it with no gap. tail1 at z 2.5 likewise
			// starts at the fuselage's back face.
			nose.func_78793_a(0.0F, 1.4F, -9.5F);
			nose.func_78790_a(-2.0F, -2.2F, 0.0F, 4, 3, 2, 0.0F);

			tail1_1 = new ModelRenderer(this, 26, 11);
			tail1_1.func_78793_a(0.0F, 1.55F, -0.5F);
			tail1_1.func_78790_a(-2.0F, -1.2F, 0.0F, 4, 2, 5, 0.0F);
			// 0.2617994 rad is 15 degrees.
			setRotateAngle(tail1_1, 0.2617994F, 0.0F, 0.0F);
			// The tree is built after every box exists. fuselage holds lwing, rwing, tailfin,
			// tail1 and nose; tail1 holds both tail wings and tail1_1; nose holds nose2. This
			// makes every part reachable from fuselage.
			fuselage.func_78792_a(lwing);
			tail1.func_78792_a(rtailwing);
			fuselage.func_78792_a(tailfin);
			nose.func_78792_a(nose2);
			fuselage.func_78792_a(rwing);
			tail1.func_78792_a(ltailwing);
			fuselage.func_78792_a(tail1);
			fuselage.func_78792_a(nose);
			tail1.func_78792_a(tail1_1);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// The push/pop keeps the 1/modelScale factor from reaching anything drawn after this
			// model. The scale acts about the current origin, not a part pivot: the fuselage's y
			// pivot 2.5 times 0.0625 is 0.15625, which lands near 0.78 after the fivefold scale.
			GlStateManager.func_179094_E();
			GlStateManager.func_179139_a((1 / modelScale[0]), (1 / modelScale[1]), (1 / modelScale[2]));
			fuselage.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}

		/**
		 * Sets all three angles at once, in radians.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Only the fuselage is turned, and the attached parts follow it. netHeadYaw in degrees
			// becomes y rotation and headPitch becomes x rotation, so 45 gives about 0.7854.
			fuselage.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// Both angles are overwritten on every call, so the rotation never builds up across
			// frames.
			fuselage.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
