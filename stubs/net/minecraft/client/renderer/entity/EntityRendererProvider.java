// Host stand-in.
package net.minecraft.client.renderer.entity;

import java.awt.Font;
import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.resources.*;

public interface EntityRendererProvider {
	record Context(Object entityRenderDispatcher, Object itemRenderer, Object blockRenderDispatcher, Object itemInHandRenderer, Object resourceManager, Object modelSet, Font font) {
		public Object m_174027_() { return modelSet; }
		public Object m_234598_() { return itemInHandRenderer; }
		public Object m_266367_() { return resourceManager; }
		/**
		 * Returns childless parts named per layer instead of baking Minecraft's registered model.
		 */
		public ModelPart m_174023_(ResourceLocation layer) {
			Map<String, ModelPart> parts = new HashMap<>();
			List<String> names = new ArrayList<>(List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"));
			if (layer.equals(ModelLayers.f_171162_)) names.addAll(List.of("left_sleeve", "right_sleeve", "left_pants", "right_pants", "jacket"));
			names.forEach(n -> parts.put(n, new ModelPart(Map.of())));
			return new ModelPart(parts);
		}
	}
}
