/*
 * Draws display block entities from their root part only. Showcases get the lid model and the slot
 * 0 item laid on the cradle. Statues get a cached ArmorStand per entity, fitted with slots 0 to 5
 * and drawn by a player-model renderer posed from the entity's pose array. A single Mannequin is
 * pointed at the current display's pose, skin and painted flag just before each draw, so those
 * fields only hold for that call. Unpainted statues wrap the block-atlas buffer so the model's UVs
 * land on the material's sprite.
 */
package nl.caltevel.statues;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.ElytraLayer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class StatueRenderer implements BlockEntityRenderer<DisplayEntity> {
    /**
     * One renderer is shared by all statues, so its display, texture and model pose are
     * overwritten on every draw.
     */
    private final Mannequin renderer;
    private final ShowcaseModel showcaseModel = new ShowcaseModel();
    /**
     * Weak keys let a stand go once its display entity is no longer referenced. The stand is only
     * created here to carry equipment for drawing.
     */
    private final Map<DisplayEntity, ArmorStand> mannequins = new WeakHashMap<>();

    public StatueRenderer(BlockEntityRendererProvider.Context context) {
        var minecraft = Minecraft.m_91087_();
        // Builds an entity renderer context from the client's own managers, because the
        // block-entity context passed in is not used.
        renderer = new Mannequin(new EntityRendererProvider.Context(minecraft.m_91290_(), minecraft.m_91291_(), minecraft.m_91289_(), minecraft.m_91290_().m_234586_(), minecraft.m_91098_(), minecraft.m_167973_(), minecraft.f_91062_));
    }

    @Override
    public int m_142163_() {
        return Statues.VIEW_DISTANCE.get();
    }

    @Override
    public void m_6922_(DisplayEntity display, float partialTick, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
        // Only the root part of a multiblock draws
        if (display.m_58900_().m_61143_(DisplayBlock.PART) != 0) return;
        pose.m_85836_();
        pose.m_85837_(.5, 0, .5);
        // The facing's horizontal angle, negated, applied after centring so the turn pivots on
        // the block's middle.
        pose.m_252781_(Axis.f_252436_.m_252977_(-display.m_58900_().m_61143_(DisplayBlock.FACING).m_122435_()));
        if (display.showcase()) {
            showcaseModel.render(pose, buffers, light, overlay, display.lidProgress());
            var item = display.m_8020_(0);
            if (!item.m_41619_()) {
                // The -69.67 degree X turn is 90 minus the 20.33 degree case tilt, so the item
                // lies along the tilted cradle, raised 0.78, moved 0.22 and scaled 1.35 times.
                pose.m_85837_(0, .78, .22);
                pose.m_252781_(Axis.f_252529_.m_252977_(-69.67f));
                pose.m_85841_(1.35f, 1.35f, 1.35f);
                Minecraft.m_91087_().m_91291_().m_269128_(item, ItemDisplayContext.FIXED, light, overlay, pose, buffers, display.m_58904_(), 0);
            }
        } else {
            var stand = mannequins.computeIfAbsent(display, key -> new ArmorStand(display.m_58904_(), 0, 0, 0));
            draw(display, stand, pose, buffers, light);
        }
        pose.m_85849_();
    }

    public void draw(DisplayEntity display, ArmorStand stand, PoseStack pose, MultiBufferSource buffers, int light) {
        var slots = new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND};
        // Replaces a slot only when it differs from what the stand already wears, and stores a
        // copy so the stand and the entity hold separate stacks.
        for (int i = 0; i < 6; i++) if (!ItemStack.m_41728_(stand.m_6844_(slots[i]), display.m_8020_(i)))
            stand.m_8061_(slots[i], display.m_8020_(i).m_41777_());
        stand.m_20225_(true);
        stand.m_31675_(true);
        stand.m_31678_(true);
        // Zeroes the body and head rotation fields so only the pose array and the pose stack turn
        // the figure.
        stand.f_20884_ = 0;
        stand.f_20883_ = 0;
        stand.f_20886_ = 0;
        stand.f_20885_ = 0;
        renderer.display = display;
        renderer.m_7200_().pose = display.pose;
        // Uses the default skin when there is no profile, otherwise the skin looked up for that
        // profile.
        renderer.texture = display.profile == null ? DefaultPlayerSkin.m_118626_() : Minecraft.m_91087_().m_91109_().m_240306_(display.profile);
        pose.m_85836_();
        // pose[10] gives a yaw from -45 to 45 degrees, so 0.5 means no turn. pose[11] gives a tilt
        // from -30 to 30 degrees, pivoting 0.9 blocks up by moving there and back.
        pose.m_252781_(Axis.f_252436_.m_252977_(-45 + display.pose[10] * 90));
        pose.m_85837_(0, .9, 0);
        pose.m_252781_(Axis.f_252529_.m_252977_(-30 + display.pose[11] * 60));
        pose.m_85837_(0, -.9, 0);
        renderer.m_7392_(stand, 0, 0, pose, buffers, light);
        pose.m_85849_();
    }

    static class PosedModel extends PlayerModel<ArmorStand> {
        /**
         * Values 0 to 9 set the limb and head angles. The renderer replaces this array with the
         * display's own before each draw.
         */
        float[] pose = Pose.defaults();

        PosedModel(ModelPart part) {
            super(part, false);
        }

        @Override
        public void m_6973_(ArmorStand entity, float animationPosition, float animationSpeed, float animationTick, float netHeadYaw, float headPitch) {
            m_8009_(true);
            f_102610_ = false;
            f_102817_ = false;
            f_102818_ = 0;
            f_102608_ = 0;
            // Degrees to radians
            float r = 0.017453292f;
            f_102811_.m_171327_(-180 * pose[3] * r, (90 - 135 * pose[2]) * r, 0);
            // This part keeps a fixed Z of pi, and pose[1] = 1 gives it an X of 0.
            f_102812_.m_171327_(180 * (1 - pose[1]) * r, (270 - 135 * pose[0]) * r, 3.1415927f);
            f_102813_.m_171327_((120 - 240 * pose[7]) * r, (90 - 90 * pose[6]) * r, 0);
            f_102814_.m_171327_((120 - 240 * pose[5]) * r, (-90 + 90 * pose[4]) * r, 0);
            f_102808_.m_171327_((-45 + 90 * pose[9]) * r, (45 - 90 * pose[8]) * r, 0);
            f_102810_.m_171327_(0, 0, 0);
            // Copies each outer layer from its base part after the base is set, so both move
            // together.
            f_102809_.m_104315_(f_102808_);
            f_103378_.m_104315_(f_102810_);
            f_103374_.m_104315_(f_102812_);
            f_103375_.m_104315_(f_102811_);
            f_103376_.m_104315_(f_102814_);
            f_103377_.m_104315_(f_102813_);
        }
    }

    /**
     * Adds armour, head, elytra and held-item layers. display must be set before drawing, because
     * the draw method reads it with no null check.
     */
    static class Mannequin extends LivingEntityRenderer<ArmorStand, PosedModel> {
        DisplayEntity display;
        ResourceLocation texture = DefaultPlayerSkin.m_118626_();

        Mannequin(EntityRendererProvider.Context context) {
            super(context, new PosedModel(context.m_174023_(ModelLayers.f_171162_)), 0);
            m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
            m_115326_(new CustomHeadLayer<>(this, context.m_174027_(), context.m_234598_()));
            m_115326_(new ElytraLayer<>(this, context.m_174027_()));
            m_115326_(new RenderLayer<ArmorStand, PosedModel>(this) {
                @Override
                public void m_6494_(PoseStack pose, MultiBufferSource buffers, int light, ArmorStand entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float yRot, float pitch) {
                    hand(pose, buffers, light, entity, false);
                    hand(pose, buffers, light, entity, true);
                }
            });
        }

        void hand(PoseStack pose, MultiBufferSource buffers, int light, ArmorStand entity, boolean left) {
            var stack = left ? entity.m_21206_() : entity.m_21205_();
            if (stack.m_41619_()) return;
            pose.m_85836_();
            m_7200_().m_6002_(left ? HumanoidArm.LEFT : HumanoidArm.RIGHT, pose);
            pose.m_252781_(Axis.f_252529_.m_252977_(-90));
            pose.m_252781_(Axis.f_252436_.m_252977_(180));
            // Shifts into the hand 1/16 block sideways, mirrored by side. The swing then uses
            // pose[13] for the right hand and 1 - pose[12] for the left, times 180 degrees, so the
            // same value bends the two hands in opposite directions.
            pose.m_85837_((left ? -1 : 1) / 16.0f, 0.125, -0.625);
            pose.m_252781_(Axis.f_252529_.m_252977_((left ? 1 - display.pose[12] : display.pose[13]) * 180));
            Minecraft.m_91087_().m_91290_().m_234586_().m_269530_(entity, stack, left ? ItemDisplayContext.THIRD_PERSON_LEFT_HAND : ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, left, pose, buffers, light);
            pose.m_85849_();
        }

        @Override
        public ResourceLocation m_5478_(ArmorStand entity) {
            // Unpainted statues report the block atlas so their render type is the one the wrapped
            // buffer below looks for.
            return display != null && !display.painted ? InventoryMenu.f_39692_ : texture;
        }

        @Override
        protected RenderType m_7225_(ArmorStand entity, boolean bodyVisible, boolean translucent, boolean glowing) {
            return display != null && !display.painted ? RenderType.m_110458_(InventoryMenu.f_39692_) : super.m_7225_(entity, bodyVisible, translucent, glowing);
        }

        @Override
        protected boolean m_6512_(ArmorStand entity) {
            return false;
        }

        @Override
        protected void m_7523_(ArmorStand entity, PoseStack pose, float age, float yBodyRot, float partialTick) {
            // Replaces the usual body setup with a fixed 180 degree yaw, so the stand's own
            // rotation plays no part.
            pose.m_252781_(Axis.f_252436_.m_252977_(180));
        }

        @Override
        public void m_7392_(ArmorStand entity, float entityYaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int packedLight) {
            if (display.painted) {
                super.m_7392_(entity, entityYaw, partialTick, pose, buffers, packedLight);
                return;
            }
            // Unpainted statues map the model's UVs onto the material's block sprite
            var sprite = Minecraft.m_91087_().m_91289_().m_110907_().m_110882_(display.material);
            // Wraps only the atlas render type, remapping its UVs onto the sprite. Armour and
            // other layers ask for their own types and get plain buffers.
            MultiBufferSource custom = type -> type == RenderType.m_110458_(InventoryMenu.f_39692_) ? sprite.m_118381_(buffers.m_6299_(type)) : buffers.m_6299_(type);
            super.m_7392_(entity, entityYaw, partialTick, pose, custom, packedLight);
        }
    }
}
