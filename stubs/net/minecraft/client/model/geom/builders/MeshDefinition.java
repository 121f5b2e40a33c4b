// Host stand-in.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.*;

public class MeshDefinition {
	private final PartDefinition root = new PartDefinition();
	public PartDefinition m_171576_() { return root; }
	public static class PartDefinition {
		private final Map<String, PartDefinition> children = new LinkedHashMap<>();
		/**
		 * Drops cubes and pose, unlike Minecraft, so baked parts have neither.
		 */
		public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
			var child = new PartDefinition();
			children.put(name, child);
			return child;
		}
		ModelPart bake() {
			Map<String, ModelPart> parts = new LinkedHashMap<>();
			children.forEach((n, d) -> parts.put(n, d.bake()));
			return new ModelPart(parts);
		}
	}
}
