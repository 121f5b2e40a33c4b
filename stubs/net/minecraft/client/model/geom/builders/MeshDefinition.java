// Host stand-in.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.*;

public class MeshDefinition {
	private final PartDefinition root = new PartDefinition(PartPose.ZERO);

	public PartDefinition m_171576_() { return root; }

	public static class PartDefinition {
		private final PartPose pose;
		private final Map<String, PartDefinition> children = new LinkedHashMap<>();

		PartDefinition(PartPose pose) { this.pose = pose; }

		public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
			var child = new PartDefinition(pose);
			children.put(name, child);
			return child;
		}

		ModelPart bake() {
			Map<String, ModelPart> parts = new LinkedHashMap<>();
			children.forEach((n, d) -> parts.put(n, d.bake()));
			var part = new ModelPart(parts);
			part.x = pose.x(); part.y = pose.y(); part.z = pose.z();
			part.m_171327_(pose.xRot(), pose.yRot(), pose.zRot());
			return part;
		}
	}
}
