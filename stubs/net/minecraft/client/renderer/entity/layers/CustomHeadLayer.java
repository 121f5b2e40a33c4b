// Host stand-in.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;

public class CustomHeadLayer<T extends LivingEntity, M extends HumanoidModel<T>> extends RenderLayer<T, M> {
	/**
	 * Draws nothing here; Minecraft's layer renders head-slot items.
	 */
	public CustomHeadLayer(LivingEntityRenderer<T, M> parent, Object models, Object items) { super(parent); }
}
