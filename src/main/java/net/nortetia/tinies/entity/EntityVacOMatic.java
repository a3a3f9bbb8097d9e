/*
 * Defines a hostile mob registered as "tinies:vacomatic" together with its client-side renderer
 * and model. initElements queues a deferred builder for the entity entry under id ENTITYID. On the
 * client, preInit binds EntityCustom to a RenderLiving that draws ModelVacOMatic with one fixed
 * texture. EntityCustom extends EntityMob with fixed sizes, sounds and attribute base values.
 * ModelVacOMatic builds two part trees once in its constructor, draws them from their roots each
 * frame, and turns the head and the hose chain to follow the look angles.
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
public class EntityVacOMatic extends ElementsTinyResources.ModElement {
    /**
     * Passed to the builder in initElements as the numeric id of the vacomatic entry.
     */
    public static final int ENTITYID = 9;
    public static final int ENTITYID_RANGED = 10;

    public EntityVacOMatic(ElementsTinyResources instance) {
        super(instance, 69);
    }

    @Override
    public void initElements() {
        // The lambda is stored rather than run, so the entry is built only when whoever consumes
        // elements.entities invokes it. The tracker arguments are Forge's range of 64, update
        // frequency of 3 and velocity updates on. Passing -1 to egg gives both egg colours the
        // same value.
        elements.entities.add(()
                -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("tinies", "vacomatic"), ENTITYID).name("vacomatic")
                .tracker(64, 3, true).egg(-1, -1).build());
    }

    /**
     * Copies every biome in the registry into an array, in the registry's iteration order; an
     * empty registry gives an empty array.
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
        // The factory builds a new RenderLiving for each renderManager it receives; 0.5F is the
        // shadow size passed to RenderLiving.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
                renderManager -> new RenderLiving(renderManager, new ModelVacOMatic(), 0.5F) {
                    // Builds the same texture location for every entity, whatever entity is passed
                    // in.
                    protected ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("tinies:textures/vacomatic.png");
                    }
                });
    }

    // Base entity
    public static class EntityCustom extends EntityMob {
        public EntityCustom(World world) {
            super(world);
            // Fixed values for every instance, set once when the entity is constructed.
            this.func_70105_a(0.6F, 1.0F);
            field_70728_aV = 5;
            this.field_70178_ae = false;
            this.func_94061_f(true);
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

        public SoundEvent func_184639_G() {
            // Hurt and death sounds are looked up by name in the SoundEvent registry; the result
            // depends on that registry containing the name.
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        public SoundEvent func_184601_bQ(DamageSource ds) {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
        }

        public SoundEvent func_184615_bR() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
        }

        protected float func_70599_aP() {
            return 1;
        }

        /**
         * Damage from DamageSource.field_76367_g is refused here before the superclass sees it, so
         * that source never reaches the normal damage handling. Every other source is handled as
         * usual.
         */
        public boolean func_70097_a(DamageSource source, float amount) {
            if (source == DamageSource.field_76367_g)
                return false;
            return super.func_70097_a(source, amount);
        }

        @Override
        protected void func_110147_ax() {
            // The superclass call must come first, because the lookups below only change instances
            // that already exist.
            super.func_110147_ax();
            // Each attribute is looked up and checked for null before its base value is set, so a
            // missing attribute is skipped instead of throwing a NullPointerException. For
            // example, the field_111267_a base becomes 10 and the field_111264_e base becomes 3.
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

    // Custom model class
    public static class ModelVacOMatic extends ModelBase {
        public ModelRenderer body;
        public ModelRenderer head;
        public ModelRenderer ltread;
        public ModelRenderer rtread;
        public ModelRenderer tank1;
        public ModelRenderer tank2;
        public ModelRenderer tank2_1;
        public ModelRenderer tank3;
        public ModelRenderer tank3_1;
        public ModelRenderer hosestart;
        public ModelRenderer hose1;
        public ModelRenderer hose2;
        public ModelRenderer hose3;
        public ModelRenderer hose4;
        public ModelRenderer hose5;
        public ModelRenderer nozzle1;
        public ModelRenderer nozzle2;
        public ModelRenderer nozzle3;

        public ModelVacOMatic() {
            // The UV offsets passed to the parts below, such as 105,29 for tank2_1, all lie inside
            // this 128 by 64 sheet.
            field_78090_t = 128;
            field_78089_u = 64;

            tank2 = new ModelRenderer(this, 64, 27);
            // Each part is positioned relative to its parent once the links at the end are made.
            // So tank2 sits 10 units toward -z from tank1's pivot, and tank2_1 sits 7.5 units
            // toward +z.
            tank2.func_78793_a(-0.0F, -2.0F, -10.0F);
            tank2.func_78790_a(-3.5F, -3.5F, 0.0F, 7, 7, 3, 0.0F);

            tank2_1 = new ModelRenderer(this, 105, 29);
            tank2_1.func_78793_a(-0.0F, -2.0F, 7.5F);
            tank2_1.func_78790_a(-3.5F, -3.5F, 0.0F, 7, 7, 1, 0.0F);

            tank3 = new ModelRenderer(this, 86, 29);
            tank3.func_78793_a(-0.0F, 0.0F, 0.0F);
            tank3.func_78790_a(-3.0F, -3.0F, -2.0F, 6, 6, 2, 0.0F);

            nozzle1 = new ModelRenderer(this, 0, 2);
            nozzle1.func_78793_a(0.0F, 0.0F, -8.0F);
            nozzle1.func_78790_a(-2.0F, -2.0F, -4.0F, 4, 4, 4, 0.0F);

            tank3_1 = new ModelRenderer(this, 100, 7);
            tank3_1.func_78793_a(-0.0F, 0.0F, 0.0F);
            tank3_1.func_78790_a(-3.0F, -3.0F, 1.0F, 6, 6, 1, 0.0F);

            rtread = new ModelRenderer(this, 41, 39);
            // The treads mirror each other. The right pivot is at x -10 and its box spans 0 to 6,
            // covering x -10 to -4. The left pivot is at x 10 and its box spans -6 to 0, covering
            // x 4 to 10.
            rtread.func_78793_a(-10.0F, 10.0F, 0.0F);
            rtread.func_78790_a(0.0F, 0.0F, -12.0F, 6, 7, 18, 0.0F);

            hose5 = new ModelRenderer(this, 42, 0);
            hose5.func_78793_a(0.0F, 0.0F, -8.0F);
            // Each hose segment is 8 long and is pivoted 8 back along -z from its parent. Its box
            // runs from -7.9 to 0.1, so it starts where the previous segment ends.
            hose5.func_78790_a(-1.0F, -1.0F, -7.9F, 2, 2, 8, 0.0F);
            // -0.7853982 is -π/4, a 45 degree downward tilt. func_78087_a later overwrites this x
            // angle with the head pitch.
            setRotateAngle(hose5, -0.7853982F, 0.0F, 0.0F);

            hose1 = new ModelRenderer(this, 42, 0);
            hose1.func_78793_a(0.0F, 0.0F, -2.0F);
            hose1.func_78790_a(-1.0F, -1.0F, -8.0F, 2, 2, 8, 0.0F);

            nozzle2 = new ModelRenderer(this, 55, 0);
            nozzle2.func_78793_a(0.0F, 0.0F, -4.0F);
            nozzle2.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 4, 0.0F);

            head = new ModelRenderer(this, 17, 32);
            head.func_78793_a(0.0F, 11.0F, -11.0F);
            head.func_78790_a(-6.0F, -5.5F, -8.0F, 12, 11, 8, 0.0F);

            nozzle3 = new ModelRenderer(this, 42, 11);
            nozzle3.func_78793_a(0.0F, 0.0F, -4.0F);
            nozzle3.func_78790_a(-2.0F, -2.0F, -1.0F, 4, 4, 1, 0.0F);

            hose2 = new ModelRenderer(this, 42, 0);
            hose2.func_78793_a(0.0F, 0.0F, -8.0F);
            hose2.func_78790_a(-1.0F, -1.0F, -7.9F, 2, 2, 8, 0.0F);
            setRotateAngle(hose2, -0.7853982F, 0.0F, 0.0F);

            hose4 = new ModelRenderer(this, 42, 0);
            hose4.func_78793_a(0.0F, 0.0F, -8.0F);
            hose4.func_78790_a(-1.0F, -1.0F, -7.9F, 2, 2, 8, 0.0F);
            setRotateAngle(hose4, -0.7853982F, 0.0F, 0.0F);

            hosestart = new ModelRenderer(this, 0, 32);
            hosestart.func_78793_a(0.0F, 1.5F, -8.0F);
            hosestart.func_78790_a(-3.0F, -3.0F, -2.0F, 6, 6, 2, 0.0F);

            hose3 = new ModelRenderer(this, 42, 0);
            hose3.func_78793_a(0.0F, 0.0F, -8.0F);
            hose3.func_78790_a(-1.0F, -1.0F, -7.9F, 2, 2, 8, 0.0F);
            setRotateAngle(hose3, -0.7853982F, 0.0F, 0.0F);

            body = new ModelRenderer(this, 0, 1);
            body.func_78793_a(0.0F, 7.0F, 0.0F);
            body.func_78790_a(-6.0F, 0.0F, -11.0F, 12, 14, 16, 0.0F);

            ltread = new ModelRenderer(this, 41, 39);
            ltread.func_78793_a(10.0F, 10.0F, 0.0F);
            ltread.func_78790_a(-6.0F, 0.0F, -12.0F, 6, 7, 18, 0.0F);

            tank1 = new ModelRenderer(this, 64, 2);
            tank1.func_78793_a(-0.0F, -2.0F, 0.0F);
            tank1.func_78790_a(-4.0F, -6.0F, -7.5F, 8, 8, 15, 0.0F);
            // These links form two trees. Body carries both treads and tank1, and tank1 carries
            // tank2 and tank2_1, each with its own end cap. Head carries hosestart, which leads
            // through hose1 to hose5 and then nozzle1 to nozzle3.
            tank1.func_78792_a(tank2);
            tank1.func_78792_a(tank2_1);
            tank2.func_78792_a(tank3);
            hose5.func_78792_a(nozzle1);
            tank2_1.func_78792_a(tank3_1);
            body.func_78792_a(rtread);
            hose4.func_78792_a(hose5);
            hosestart.func_78792_a(hose1);
            nozzle1.func_78792_a(nozzle2);
            nozzle2.func_78792_a(nozzle3);
            hose1.func_78792_a(hose2);
            hose3.func_78792_a(hose4);
            head.func_78792_a(hosestart);
            hose2.func_78792_a(hose3);
            body.func_78792_a(ltread);
            body.func_78792_a(tank1);

        }



        public void func_78088_a(Entity entityIn, float limbSwing,
                                 float limbSwingAmount, float ageInTicks, float netHeadYaw,
                                 float headPitch, float scale) {
            // Only the two roots are rendered, so every other part is drawn through its parent. A
            // part created but never linked under head or body would not appear.
            head.func_78785_a(scale);
            body.func_78785_a(scale);
        }

        /**
         * Helper to set the rotation of model parts
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y,
                                   float z) {
            // The x, y and z angles are in radians, the same unit func_78087_a uses.
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Turns the head, hose and nozzle parts to follow the look direction.
         */
        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
                      float scaleFactor, Entity entityIn) {
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
            // Dividing by 57.295776 (180/π) turns degrees into radians; for example, a 90 degree
            // yaw becomes about 1.5708. The same yaw and pitch are set on the head, on every hose
            // segment from hose1 to hose5 and on nozzle1. Because these parts are chained, each
            // turn adds to its parent's, so the nozzle ends up turned much further than the head.
            // hose2 through hose5 lose their constructor tilt here as well.
            head.field_78796_g = netHeadYaw / 57.295776f;
            head.field_78795_f = headPitch / 57.295776f;
            nozzle1.field_78796_g = netHeadYaw / 57.295776f;
            nozzle1.field_78795_f = headPitch / 57.295776f;
            hose5.field_78796_g = netHeadYaw / 57.295776f;
            hose5.field_78795_f = headPitch / 57.295776f;
            hose2.field_78796_g = netHeadYaw / 57.295776f;
            hose2.field_78795_f = headPitch / 57.295776f;
            hose1.field_78796_g = netHeadYaw / 57.295776f;
            hose1.field_78795_f = headPitch / 57.295776f;
            hose4.field_78796_g = netHeadYaw / 57.295776f;
            hose4.field_78795_f = headPitch / 57.295776f;
            hose3.field_78796_g = netHeadYaw / 57.295776f;
            hose3.field_78795_f = headPitch / 57.295776f;
        }
    }
}
