// Host stand-in.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;

public class ElytraLayer<T extends LivingEntity, M extends HumanoidModel<T>> extends RenderLayer<T, M> {
	/**
	 * Draws nothing, unlike Minecraft's elytra layer.
	 */
	public ElytraLayer(LivingEntityRenderer<T, M> parent, Object models) { super(parent); }
}
