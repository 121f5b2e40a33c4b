// Host stand-in.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import org.joml.Quaternionf;

public final class ModelPart {
	public float x, y, z, f_104203_, yRot, zRot;
	public boolean visible = true;
	private final Map<String, ModelPart> children;

	public ModelPart(Map<String, ModelPart> children) { this.children = children; }

	public void m_171327_(float xRot, float yRot, float zRot) { f_104203_ = xRot; this.yRot = yRot; this.zRot = zRot; }

	public void m_104315_(ModelPart o) { m_171327_(o.f_104203_, o.yRot, o.zRot); x = o.x; y = o.y; z = o.z; }
	public ModelPart m_171324_(String name) { var p = children.get(name); if (p == null) throw new NoSuchElementException("Can't find part " + name); return p; }

	public void translateAndRotate(PoseStack pose) {
		pose.m_85837_(x / 16, y / 16, z / 16);
		pose.m_252781_(new Quaternionf().rotationZYX(zRot, yRot, f_104203_));
	}

	public void m_104301_(PoseStack pose, Object buffer, int light, int overlay) {
		if (!visible) return;
		pose.m_85836_();
		translateAndRotate(pose);
		children.values().forEach(c -> c.m_104301_(pose, buffer, light, overlay));
		pose.m_85849_();
	}
}
