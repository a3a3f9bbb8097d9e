/*
 * Registers a small creature entity under a fixed id and, on the client, binds it to a
 * living-entity renderer with one fixed texture and a box model shaped like a tiny aircraft
 * carrier. initElements queues a supplier that builds the entity entry, and preInit registers the
 * renderer factory. Every renderer that factory creates draws the model's parts each frame. The
 * entity class sets its size and flags in its constructor and sets base attribute values when its
 * attributes are set up. The model builds its parts once and only rescales the two stern parts
 * while drawing.
 */
package net.nortetia.tinies.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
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
public class EntityTinyAircraftCarrier extends ElementsTinyResources.ModElement {
    /**
     * Passed as the numeric id alongside the "tinies:tinyaircraftcarrier" name when the entry is
     * built.
     */
    public static final int ENTITYID = 1;
    public static final int ENTITYID_RANGED = 2;

    public EntityTinyAircraftCarrier(ElementsTinyResources instance) {
        super(instance, 57);
    }

    @Override
    public void initElements() {
        // The lambda defers building, so the entry is only created when the supplier is invoked;
        // tracker(64, 3, true) gives the tracking range, the update interval and whether velocity
        // updates are sent.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
                .id(new ResourceLocation("tinies", "tinyaircraftcarrier"), ENTITYID).name("tinyaircraftcarrier")
                .tracker(64, 3, true).egg(-1, -1).build());
    }

    private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
        Iterator<Biome> itr = in.iterator();
        List<Biome> ls = new ArrayList<Biome>();
        while (itr.hasNext()) {
            ls.add(itr.next());
        }
        return ls.toArray(new Biome[ls.size()]);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void preInit(FMLPreInitializationEvent event) {
        // The factory runs once per render manager, and each resulting renderer gets its own model
        // instance; 0.5f is the shadow size passed to RenderLiving.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager
                -> new RenderLiving(renderManager, new ModelTinyAircraftCarrierV2(), 0.5f) {
            @Override
            protected ResourceLocation func_110775_a(Entity entity) {
                // Renaming the entity does not change this path.
                return new ResourceLocation("tinies:textures/tinyaircraftcarrier.png");
            }
        });
    }

    public static class EntityCustom extends EntityCreature {

        /**
         * Runs for every spawn and every load from disk, so these settings apply to each instance
         * whatever way it enters the world.
         */
        public EntityCustom(World world) {
            super(world);
            func_70105_a(0.8f, 0.5f);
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

            // Returning null means this override supplies no item.
            return null;
        }

        @Override
        public SoundEvent func_184639_G() {
            // All three sound methods do the same registry lookup with the same key, and each call
            // builds a new ResourceLocation and looks it up again.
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
            // The super call has to come first so the attribute map is filled before base values
            // are set. Each set is guarded so an attribute that the superclass chain did not
            // register is skipped instead of dereferencing null.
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
     * Nine box parts, each with a texture offset, a pivot and a box relative to that pivot; only
     * the stern parts get extra transforms in the render method.
     */
    public static class ModelTinyAircraftCarrierV2 extends ModelBase {
        public ModelRenderer bowbottom1;
        public ModelRenderer controltowerbottom;
        public ModelRenderer bowtop;
        public ModelRenderer bowbottom1_1;
        public ModelRenderer sternbottom;
        public ModelRenderer controltowertop;
        public ModelRenderer hullbottom;
        public ModelRenderer sterntop;
        public ModelRenderer hulltop;

        public ModelTinyAircraftCarrierV2() {
            // Texture width and height are set before any part is created, because each
            // ModelRenderer takes the texture size from its model when it is constructed.
            field_78090_t = 64;
            field_78089_u = 64;

            // The same three steps repeat for each part: texture offset (u, v), then pivot, then
            // box corner offset, size and inflate.
            bowtop = new ModelRenderer(this, 0, 30);
            bowtop.func_78793_a(-2.5F, 17.5F, -6.0F);
            bowtop.func_78790_a(0.0F, 0.0F, -6.0F, 5, 1, 6, 0.0F);

            sternbottom = new ModelRenderer(this, 0, 39);
            sternbottom.func_78793_a(0.0F, 19.0F, 6.0F);
            sternbottom.func_78790_a(-4.0F, -0.65F, -0.25F, 8, 4, 4, 0.0F);
            // 0.061086524 radians is 3.5 degrees about x; the angle is kept on the part and
            // applied when it is drawn.
            setRotateAngle(sternbottom, 0.061086524F, 0.0F, 0.0F);

            controltowertop = new ModelRenderer(this, 28, 15);
            controltowertop.func_78793_a(-2.0F, 14.75F, 0.0F);
            // A negative inflate of -0.75 shrinks the box by 0.75 on every side, so the 5x3x5 box
            // draws as 3.5x1.5x3.5.
            controltowertop.func_78790_a(-2.5F, -1.0F, -2.5F, 5, 3, 5, -0.75F);

            sterntop = new ModelRenderer(this, 29, 7);
            sterntop.func_78793_a(0.0F, 17.5F, 7.9F);
            sterntop.func_78790_a(-4.0F, 0.0F, -1.9F, 8, 1, 4, 0.0F);

            hulltop = new ModelRenderer(this, 0, 0);
            hulltop.func_78793_a(0.0F, 17.5F, 0.0F);
            hulltop.func_78790_a(-4.0F, 0.0F, -6.0F, 8, 1, 12, 0.0F);

            hullbottom = new ModelRenderer(this, 0, 14);
            hullbottom.func_78793_a(0.0F, 18.5F, 0.0F);
            hullbottom.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 3, 12, 0.0F);

            bowbottom1_1 = new ModelRenderer(this, 44, 12);
            bowbottom1_1.func_78793_a(-1.5F, 21.5F, -8.0F);
            bowbottom1_1.func_78790_a(0.0F, -3.6F, -4.0F, 3, 4, 4, -0.25F);
            // -0.12217305 radians tilts this bow piece by 7 degrees about x, the opposite way to
            // the stern bottom.
            setRotateAngle(bowbottom1_1, -0.12217305F, 0.0F, 0.0F);

            controltowerbottom = new ModelRenderer(this, 0, 1);
            controltowerbottom.func_78793_a(-2.0F, 15.75F, 0.0F);
            controltowerbottom.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 2, 3, -0.25F);

            bowbottom1 = new ModelRenderer(this, 29, 0);
            bowbottom1.func_78793_a(-2.5F, 20.6F, -5.75F);
            bowbottom1.func_78790_a(0.0F, -2.75F, -3.0F, 5, 4, 3, -0.25F);

        }

        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            // Every part is drawn with the same scale. Only the two stern parts get extra
            // transforms, and each is kept inside its own push/pop.
            bowtop.func_78785_a(scale);
            // Scale the stern bottom around its own pivot
            GlStateManager.func_179094_E();
            // Translate to the pivot, scale, then translate back, so the part shrinks around its
            // own pivot and not around the model origin. The two undo translations can run in
            // either order because translations commute. With scale = 0.0625, the fixed point is
            // (0, 1.1875, 0.375).
            GlStateManager.func_179109_b(sternbottom.field_82906_o, sternbottom.field_82908_p,
                    sternbottom.field_82907_q);
            GlStateManager.func_179109_b(sternbottom.field_78800_c * scale, sternbottom.field_78797_d * scale,
                    sternbottom.field_78798_e * scale);
            // Applied to the 8x4x4 stern bottom, 0.75, 0.75 and 0.85 make it about 6x3x3.4 units
            // while its pivot stays put.
            GlStateManager.func_179139_a(0.75, 0.75, 0.85);
            GlStateManager.func_179109_b(-sternbottom.field_82906_o, -sternbottom.field_82908_p,
                    -sternbottom.field_82907_q);
            GlStateManager.func_179109_b(-sternbottom.field_78800_c * scale, -sternbottom.field_78797_d * scale,
                    -sternbottom.field_78798_e * scale);
            sternbottom.func_78785_a(scale);
            // The pop undoes the push, so the scale does not carry over; without it the stern top
            // and every part after it would be shrunk as well.
            GlStateManager.func_179121_F();
            controltowertop.func_78785_a(scale);
            // Scale the stern top around its own pivot
            GlStateManager.func_179094_E();
            // Same pivot-scale pattern as the stern bottom, but only x shrinks, to 0.85. The pivot
            // (0, 17.5, 7.9) times scale stays in place.
            GlStateManager.func_179109_b(sterntop.field_82906_o, sterntop.field_82908_p, sterntop.field_82907_q);
            GlStateManager.func_179109_b(sterntop.field_78800_c * scale, sterntop.field_78797_d * scale,
                    sterntop.field_78798_e * scale);
            // Only width changes, so the 8-unit-wide stern top draws 6.8 units wide with its
            // height and depth unchanged.
            GlStateManager.func_179139_a(0.85, 1.0, 1.0);
            GlStateManager.func_179109_b(-sterntop.field_82906_o, -sterntop.field_82908_p, -sterntop.field_82907_q);
            GlStateManager.func_179109_b(-sterntop.field_78800_c * scale, -sterntop.field_78797_d * scale,
                    -sterntop.field_78798_e * scale);
            sterntop.func_78785_a(scale);
            GlStateManager.func_179121_F();
            // The remaining parts are drawn with the matrix as the caller left it, using only
            // their own pivot, angles and the shared scale.
            hulltop.func_78785_a(scale);
            hullbottom.func_78785_a(scale);
            bowbottom1_1.func_78785_a(scale);
            controltowerbottom.func_78785_a(scale);
            bowbottom1.func_78785_a(scale);
        }

        /**
         * Angles are in radians and overwrite any earlier value on the part; here it is only
         * called from the constructor.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
            // Only the superclass runs, with no change to any part's angles, so the model keeps
            // the pose set in its constructor and never animates.
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
        }
    }
}
