// Host stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends HumanoidModel<T>> {
	protected final M model;
	protected final List<RenderLayer<T, M>> layers = new ArrayList<>();
	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; }
	public final boolean m_115326_(RenderLayer<T, M> layer) { return layers.add(layer); }
	public M m_7200_() { return model; }
	public abstract ResourceLocation m_5478_(T entity);
	protected RenderType m_7225_(T entity, boolean bodyVisible, boolean translucent, boolean glowing) { return RenderType.m_110458_(m_5478_(entity)); }
	protected boolean m_6512_(T entity) { return true; }
	protected void m_7523_(T entity, PoseStack pose, float ageInTicks, float yBodyRot, float partialTick) {}
	/**
	 * Passes zeros for the animation and layer arguments, where Minecraft's render computes them
	 * from the entity and partial tick.
	 */
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
		pose.m_85836_();
		m_7523_(entity, pose, 0, entity.f_20883_, partialTick);
		pose.m_85841_(-1, -1, 1);
		model.m_6973_(entity, 0, 0, 0, 0, 0);
		var type = m_7225_(entity, true, false, false);
		if (type != null) model.renderToBuffer(pose, buffers.m_6299_(type), light, 0);
		for (var layer : layers) layer.m_6494_(pose, buffers, light, entity, 0, 0, partialTick, 0, 0, 0);
		pose.m_85849_();
	}
}
