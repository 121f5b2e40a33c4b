/*
 * Builds the showcase mesh once: four posts, a tilted base, a cradle and a hinged lid, baked into
 * a part tree with a 128 by 64 texture. Render turns only the lid by the open fraction and then
 * draws the whole tree with the showcase texture. The lid part is looked up by name in the
 * constructor, so the constructor must finish before render can run.
 */
package nl.caltevel.statues;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

final class ShowcaseModel {
    static final ResourceLocation TEXTURE = new ResourceLocation(Statues.ID, "textures/showcase.png");
    final ModelPart root;
    /**
     * Kept apart from root so render can set the lid's X angle each frame without searching the
     * tree.
     */
    final ModelPart lid;

    ShowcaseModel() {
        var mesh = new MeshDefinition();
        var part = mesh.m_171576_();
        part.m_171599_("front_right", CubeListBuilder.m_171558_().m_171514_(0, 42).m_171481_(-1, 0, 0, 1, 12, 2), PartPose.m_171419_(16, 12, -8));
        part.m_171599_("front_left", CubeListBuilder.m_171558_().m_171514_(0, 42).m_171481_(0, 0, 0, 1, 12, 2), PartPose.m_171419_(-16, 12, -8));
        part.m_171599_("back_left", CubeListBuilder.m_171558_().m_171514_(6, 42).m_171481_(0, 0, -2, 1, 16, 2), PartPose.m_171419_(-16, 8, 8));
        part.m_171599_("back_right", CubeListBuilder.m_171558_().m_171514_(6, 42).m_171481_(-1, 0, -2, 1, 16, 2), PartPose.m_171419_(16, 8, 8));
        // 0.3548836 radians is about 20.33 degrees. The base, lid and cradle share this X tilt so
        // the case leans as one piece, and render reuses it as the lid's closed angle.
        part.m_171599_("base", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(0, -6, 0, 32, 6, 17), PartPose.m_171423_(-16, 14, -8, 0.3548836f, 0, 0));
        part.m_171599_("lid", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171481_(0, -2, -17, 32, 2, 17), PartPose.m_171423_(-16, 2.5f, 6, 0.3548836f, 0, 0));
        part.m_171599_("cradle", CubeListBuilder.m_171558_().m_171514_(12, 42).m_171481_(-15, -2, 0, 30, 1, 15), PartPose.m_171423_(0, 14.5f, -6.666667f, 0.3548836f, 0, 0));
        root = LayerDefinition.m_171565_(mesh, 128, 64).m_171564_();
        lid = root.m_171324_("lid");
    }

    void render(PoseStack pose, MultiBufferSource buffers, int light, int overlay, float open) {
        pose.m_85836_();
        pose.m_85837_(0, 1.5, 0);
        // Flips Y and Z after the 1.5 block lift, so model Y values grow downward from that raised
        // point.
        pose.m_85841_(1, -1, -1);
        // Lid swings up from its resting tilt as it opens
        lid.f_104203_ = 0.3548836f - open * 1.9f;
        root.m_104301_(pose, buffers.m_6299_(RenderType.m_110473_(TEXTURE)), light, overlay);
        // Pops the pose pushed above so the caller's pose stack stays balanced.
        pose.m_85849_();
    }
}
