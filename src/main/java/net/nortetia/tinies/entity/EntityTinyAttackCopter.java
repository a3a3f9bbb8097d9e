/*
 * Defines a hostile mob and its multi-part model as one mod element, and registers both.
 * initElements queues a supplier that builds the entity entry, and preInit, on the client only,
 * registers a renderer factory that pairs EntityCustom with a new ModelTinyAttackCopterBig and a
 * texture path. EntityCustom supplies fixed answers to inherited hooks and sets four base
 * attribute values. The model builds its boxes once in its constructor and draws each one under
 * its own scale, all inside an outer scale. func_78087_a then drives the angles of the two rotor
 * parts from ageInTicks.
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

/**
 * A big attacking helicopter
 */
@ElementsTinyResources.ModElement.Tag
public class EntityTinyAttackCopter extends ElementsTinyResources.ModElement {
    /**
     * Numeric id paired with the tinies:tinyattackcopter name when the entry is built in
     * initElements.
     */
    public static final int ENTITYID = 27;
    public static final int ENTITYID_RANGED = 28;

    public EntityTinyAttackCopter(ElementsTinyResources instance) {
        super(instance, 93);
    }

    @Override
    public void initElements() {
        // Only a supplier is queued here, and the builder chain runs when the holder of
        // elements.entities invokes it. The entity class, id 27 under the tinies namespace, the
        // tracker arguments 64, 3 and true, and the egg arguments -1 and -1 are all fixed at that
        // later point.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
                .id(new ResourceLocation("tinies", "tinyattackcopter"), ENTITYID).name("tinyattackcopter")
                .tracker(64, 3, true).egg(-1, -1).build());

    }

    /**
     * Copies every biome the registry iterator yields into an array, in iteration order. An empty
     * registry yields a zero-length array, and sizing the target array to the list lets toArray
     * fill that array rather than allocate another.
     */
    private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> biomeRegistry) {
        Iterator<Biome> itr = biomeRegistry.iterator();
        ArrayList<Biome> ls = new ArrayList<>();
        while (itr.hasNext()) {
            ls.add(itr.next());
        }
        return ls.toArray(new Biome[ls.size()]);
    }

    /**
     * SideOnly marks this method as client-only for Forge, so the renderer, model and
     * GlStateManager classes it reaches are only used on the client.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Registers a factory rather than a renderer: each render manager passed in gets a fresh
        // anonymous RenderLiving, built with a new model instance and the float argument 0.5f.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager,
                new ModelTinyAttackCopterBig(), 0.5f) {
            @Override
            protected ResourceLocation func_110775_a(Entity entity) {
                return new ResourceLocation("tinies:textures/tinyattackcopter.png");
            }
        });

    }

    /**
     * The living entity: an EntityMob subclass whose overrides return constant answers and whose
     * attribute hook assigns four base values.
     */
    public static class EntityCustom extends EntityMob {
        public EntityCustom(World world) {
            // The superclass constructor runs first, so the inherited members set below replace
            // whatever it left in place.
            super(world);
            func_70105_a(1.0f, 1.0f);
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
        public SoundEvent func_184601_bQ(DamageSource damagesource) {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        @Override
        protected float func_70599_aP() {
            return 1.0f;
        }

        @Override
        protected void func_110147_ax() {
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

    /**
     * Twelve box parts, created once and drawn individually; the constructor attaches no part to
     * another, so each part's placement comes only from its own data and the transforms applied
     * around it in rendering.
     */
    public static class ModelTinyAttackCopterBig extends ModelBase {
        /**
         * Per-axis factor whose reciprocal wraps the whole model while drawing: 0.2 on every axis
         * gives 1 / 0.2 = 5 times. A zero entry would make that division yield infinity.
         */
        public double[] modelScale = {0.2, 0.2, 0.2};
        public ModelRenderer head;
        public ModelRenderer canopy;
        public ModelRenderer nose;
        public ModelRenderer tail;
        public ModelRenderer fuseback;
        public ModelRenderer tailbottom;
        public ModelRenderer tailfin;
        public ModelRenderer tailrotor;
        public ModelRenderer frotor;
        public ModelRenderer lwing;
        public ModelRenderer rwing;
        public ModelRenderer shaft;

        public ModelTinyAttackCopterBig() {
            // The two model-wide values, 64 and 32, are assigned before any part is created. Each
            // part then gets a texture offset pair in its constructor, two calls carrying point
            // and box data, and, for five of the parts, an angle set.
            this.field_78090_t = 64;
            this.field_78089_u = 32;
            this.nose = new ModelRenderer(this, 33, 0);
            this.nose.func_78793_a(0.0f, 5.0f, -3.0f);
            this.nose.func_78790_a(-2.0f, -3.0f, -4.0f, 4, 3, 4, 0.0f);
            this.setRotateAngle(this.nose, -0.12217305f, 0.0f, 0.0f);
            this.tailbottom = new ModelRenderer(this, 0, 12);
            this.tailbottom.func_78793_a(0.0f, 4.05f, 2.0f);
            this.tailbottom.func_78790_a(-1.0f, -1.0f, 0.0f, 2, 2, 7, 0.0f);
            this.setRotateAngle(this.tailbottom, 0.18203785f, 0.0f, 0.0f);
            // Same texture offset and box as lwing; it differs only in its first point coordinate,
            // -2 instead of 2, and in a third angle of 3.1415927f (π), the only part given a value
            // on that axis.
            this.rwing = new ModelRenderer(this, 7, 14);
            this.rwing.func_78793_a(-2.0f, 3.5f, -2.0f);
            this.rwing.func_78790_a(0.0f, 0.0f, 0.0f, 3, 0, 4, 0.0f);
            this.setRotateAngle(this.rwing, 0.0f, 0.0f, 3.1415927f);
            this.tailfin = new ModelRenderer(this, 0, 18);
            this.tailfin.func_78793_a(0.0f, 3.0f, 9.0f);
            this.tailfin.func_78790_a(0.0f, -6.4f, 0.0f, 0, 8, 5, 0.0f);
            this.lwing = new ModelRenderer(this, 7, 14);
            this.lwing.func_78793_a(2.0f, 3.5f, -2.0f);
            this.lwing.func_78790_a(0.0f, 0.0f, 0.0f, 3, 0, 4, 0.0f);
            // The shaft is the only part whose last box argument is non-zero, at -1.0f.
            this.shaft = new ModelRenderer(this, 11, 21);
            this.shaft.func_78793_a(0.0f, 1.0f, -0.75f);
            this.shaft.func_78790_a(-1.5f, -4.3f, -1.5f, 3, 4, 3, -1.0f);
            this.fuseback = new ModelRenderer(this, 21, 8);
            this.fuseback.func_78793_a(0.0f, 2.0f, 2.5f);
            this.fuseback.func_78790_a(-2.0f, -3.0f, -3.0f, 4, 5, 5, 0.0f);
            this.setRotateAngle(this.fuseback, 0.7853982f, 0.0f, 0.0f);
            // Neither tailrotor nor frotor gets an angle here, because func_78087_a overwrites one
            // angle of each before drawing.
            this.tailrotor = new ModelRenderer(this, 41, 5);
            this.tailrotor.func_78793_a(-0.4f, 0.0f, 12.75f);
            this.tailrotor.func_78790_a(0.0f, -5.0f, -5.0f, 0, 10, 10, 0.0f);
            this.head = new ModelRenderer(this, 0, 0);
            this.head.func_78793_a(0.0f, 2.0f, 0.0f);
            this.head.func_78790_a(-2.0f, -3.0f, -3.0f, 4, 6, 5, 0.0f);
            this.frotor = new ModelRenderer(this, 31, 15);
            this.frotor.func_78793_a(0.0f, -2.0f, -0.8f);
            this.frotor.func_78790_a(-5.0f, 0.0f, -5.0f, 10, 0, 10, 0.0f);
            this.canopy = new ModelRenderer(this, 18, 0);
            this.canopy.func_78793_a(0.0f, -1.0f, -3.0f);
            this.canopy.func_78790_a(-1.5f, 0.0f, -4.0f, 3, 3, 4, 0.0f);
            this.setRotateAngle(this.canopy, 0.8196066f, 0.0f, 0.0f);
            this.tail = new ModelRenderer(this, 45, 1);
            this.tail.func_78793_a(0.0f, 2.75f, 2.0f);
            this.tail.func_78790_a(-1.0f, -1.0f, 0.0f, 2, 2, 7, 0.0f);
        }

        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            // Outermost save, matched by the final restore at the end of the method; everything
            // drawn between them is under the next call's 1/modelScale factors, 5 on each axis
            // with the defaults.
            GlStateManager.func_179094_E();
            GlStateManager.func_179139_a((1.0 / this.modelScale[0]), (1.0 / this.modelScale[1]), (1.0 / this.modelScale[2]));
            // Per-part pattern used below: save, translate by the part's three offset fields and
            // by its three point fields times scale, apply the part's own factors, translate back
            // by both negatives, draw, then restore. Because translations commute, the net effect
            // scales about the point offset + point × scale rather than about the origin, so the
            // part grows in place. The restore keeps one part's factors from leaking into the next
            // part.
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(this.nose.field_82906_o, this.nose.field_82908_p, this.nose.field_82907_q);
            GlStateManager.func_179109_b(this.nose.field_78800_c * scale, this.nose.field_78797_d * scale, this.nose.field_78798_e * scale);
            // Nose factors: 0.95 on the first axis, 0.9 on the second and 1.3 on the third, so it
            // stretches most along the third axis.
            GlStateManager.func_179139_a(0.95, 0.9, 1.3);
            GlStateManager.func_179109_b(-this.nose.field_82906_o, -this.nose.field_82908_p, -this.nose.field_82907_q);
            GlStateManager.func_179109_b(-this.nose.field_78800_c * scale, -this.nose.field_78797_d * scale, -this.nose.field_78798_e * scale);
            this.nose.func_78785_a(scale);
            GlStateManager.func_179121_F();
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(this.tailbottom.field_82906_o, this.tailbottom.field_82908_p, this.tailbottom.field_82907_q);
            GlStateManager.func_179109_b(this.tailbottom.field_78800_c * scale, this.tailbottom.field_78797_d * scale, this.tailbottom.field_78798_e * scale);
            GlStateManager.func_179139_a(0.98, 0.8, 1.3);
            GlStateManager.func_179109_b(-this.tailbottom.field_82906_o, -this.tailbottom.field_82908_p, -this.tailbottom.field_82907_q);
            GlStateManager.func_179109_b(-this.tailbottom.field_78800_c * scale, -this.tailbottom.field_78797_d * scale, -this.tailbottom.field_78798_e * scale);
            this.tailbottom.func_78785_a(scale);
            GlStateManager.func_179121_F();
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(this.rwing.field_82906_o, this.rwing.field_82908_p, this.rwing.field_82907_q);
            GlStateManager.func_179109_b(this.rwing.field_78800_c * scale, this.rwing.field_78797_d * scale, this.rwing.field_78798_e * scale);
            // Both wings use the same 0.75, 1.0, 0.75 factors, which keeps them matching apart
            // from their point and angle differences.
            GlStateManager.func_179139_a(0.75, 1.0, 0.75);
            GlStateManager.func_179109_b(-this.rwing.field_82906_o, -this.rwing.field_82908_p, -this.rwing.field_82907_q);
            GlStateManager.func_179109_b(-this.rwing.field_78800_c * scale, -this.rwing.field_78797_d * scale, -this.rwing.field_78798_e * scale);
            this.rwing.func_78785_a(scale);
            GlStateManager.func_179121_F();
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(this.tailfin.field_82906_o, this.tailfin.field_82908_p, this.tailfin.field_82907_q);
            GlStateManager.func_179109_b(this.tailfin.field_78800_c * scale, this.tailfin.field_78797_d * scale, this.tailfin.field_78798_e * scale);
            GlStateManager.func_179139_a(1.0, 1.0, 1.3);
            GlStateManager.func_179109_b(-this.tailfin.field_82906_o, -this.tailfin.field_82908_p, -this.tailfin.field_82907_q);
            GlStateManager.func_179109_b(-this.tailfin.field_78800_c * scale, -this.tailfin.field_78797_d * scale, -this.tailfin.field_78798_e * scale);
            this.tailfin.func_78785_a(scale);
            GlStateManager.func_179121_F();
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(this.lwing.field_82906_o, this.lwing.field_82908_p, this.lwing.field_82907_q);
            GlStateManager.func_179109_b(this.lwing.field_78800_c * scale, this.lwing.field_78797_d * scale, this.lwing.field_78798_e * scale);
            GlStateManager.func_179139_a(0.75, 1.0, 0.75);
            GlStateManager.func_179109_b(-this.lwing.field_82906_o, -this.lwing.field_82908_p, -this.lwing.field_82907_q);
            GlStateManager.func_179109_b(-this.lwing.field_78800_c * scale, -this.lwing.field_78797_d * scale, -this.lwing.field_78798_e * scale);
            this.lwing.func_78785_a(scale);
            GlStateManager.func_179121_F();
            // The shaft is drawn with no save, restore or factors of its own, so only the outer 5
            // times scale applies to it.
            this.shaft.func_78785_a(scale);
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(this.fuseback.field_82906_o, this.fuseback.field_82908_p, this.fuseback.field_82907_q);
            GlStateManager.func_179109_b(this.fuseback.field_78800_c * scale, this.fuseback.field_78797_d * scale, this.fuseback.field_78798_e * scale);
            GlStateManager.func_179139_a(0.98, 0.7, 1.0);
            GlStateManager.func_179109_b(-this.fuseback.field_82906_o, -this.fuseback.field_82908_p, -this.fuseback.field_82907_q);
            GlStateManager.func_179109_b(-this.fuseback.field_78800_c * scale, -this.fuseback.field_78797_d * scale, -this.fuseback.field_78798_e * scale);
            this.fuseback.func_78785_a(scale);
            GlStateManager.func_179121_F();
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(this.tailrotor.field_82906_o, this.tailrotor.field_82908_p, this.tailrotor.field_82907_q);
            GlStateManager.func_179109_b(this.tailrotor.field_78800_c * scale, this.tailrotor.field_78797_d * scale, this.tailrotor.field_78798_e * scale);
            // Halves the tail rotor's second and third axes and leaves its first axis unchanged.
            GlStateManager.func_179139_a(1.0, 0.5, 0.5);
            GlStateManager.func_179109_b(-this.tailrotor.field_82906_o, -this.tailrotor.field_82908_p, -this.tailrotor.field_82907_q);
            GlStateManager.func_179109_b(-this.tailrotor.field_78800_c * scale, -this.tailrotor.field_78797_d * scale, -this.tailrotor.field_78798_e * scale);
            this.tailrotor.func_78785_a(scale);
            GlStateManager.func_179121_F();
            // Like the shaft, the head is drawn under the outer scale only.
            this.head.func_78785_a(scale);
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(this.frotor.field_82906_o, this.frotor.field_82908_p, this.frotor.field_82907_q);
            GlStateManager.func_179109_b(this.frotor.field_78800_c * scale, this.frotor.field_78797_d * scale, this.frotor.field_78798_e * scale);
            // Enlarges the front rotor by 1.5 on its first and third axes and leaves its second
            // axis at 1.0.
            GlStateManager.func_179139_a(1.5, 1.0, 1.5);
            GlStateManager.func_179109_b(-this.frotor.field_82906_o, -this.frotor.field_82908_p, -this.frotor.field_82907_q);
            GlStateManager.func_179109_b(-this.frotor.field_78800_c * scale, -this.frotor.field_78797_d * scale, -this.frotor.field_78798_e * scale);
            this.frotor.func_78785_a(scale);
            GlStateManager.func_179121_F();
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(this.canopy.field_82906_o, this.canopy.field_82908_p, this.canopy.field_82907_q);
            GlStateManager.func_179109_b(this.canopy.field_78800_c * scale, this.canopy.field_78797_d * scale, this.canopy.field_78798_e * scale);
            // Canopy factors 1.1, 1.0 and 1.6 give the largest single-axis stretch of any part.
            GlStateManager.func_179139_a(1.1, 1.0, 1.6);
            GlStateManager.func_179109_b(-this.canopy.field_82906_o, -this.canopy.field_82908_p, -this.canopy.field_82907_q);
            GlStateManager.func_179109_b(-this.canopy.field_78800_c * scale, -this.canopy.field_78797_d * scale, -this.canopy.field_78798_e * scale);
            this.canopy.func_78785_a(scale);
            GlStateManager.func_179121_F();
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(this.tail.field_82906_o, this.tail.field_82908_p, this.tail.field_82907_q);
            GlStateManager.func_179109_b(this.tail.field_78800_c * scale, this.tail.field_78797_d * scale, this.tail.field_78798_e * scale);
            GlStateManager.func_179139_a(1.0, 1.0, 1.3);
            GlStateManager.func_179109_b(-this.tail.field_82906_o, -this.tail.field_82908_p, -this.tail.field_82907_q);
            GlStateManager.func_179109_b(-this.tail.field_78800_c * scale, -this.tail.field_78797_d * scale, -this.tail.field_78798_e * scale);
            this.tail.func_78785_a(scale);
            GlStateManager.func_179121_F();
            // Restore matching the outermost save; dropping either call would leave the matrix
            // stack unbalanced for whatever is drawn next.
            GlStateManager.func_179121_F();
        }

        /**
         * Writes the three angle fields directly without accumulating, so any later call, or
         * func_78087_a, replaces the values.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
            // Super runs first, then the tail rotor's first angle and the front rotor's second
            // angle are set to ageInTicks itself. The value replaces the old angle rather than
            // adding to it, and it is never wrapped: at ageInTicks 100 both angles are 100.
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            this.tailrotor.field_78795_f = ageInTicks;
            this.frotor.field_78796_g = ageInTicks;
        }
    }
}
