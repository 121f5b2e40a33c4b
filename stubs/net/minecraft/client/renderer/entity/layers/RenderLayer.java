// Host stand-in.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;

public abstract class RenderLayer<T extends LivingEntity, M extends HumanoidModel<T>> {
	private final LivingEntityRenderer<T, M> parent;
	public RenderLayer(LivingEntityRenderer<T, M> parent) { this.parent = parent; }
	public M getParentModel() { return parent.m_7200_(); }
	/**
	 * Empty default here; in Minecraft this render method is abstract.
	 */
	public void m_6494_(PoseStack pose, MultiBufferSource buffers, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float yRot, float pitch) {}
}
