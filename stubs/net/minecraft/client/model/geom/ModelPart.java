// Host stand-in.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

public final class ModelPart {
	public float f_104203_, yRot, zRot;
	private final Map<String, ModelPart> children;
	public ModelPart(Map<String, ModelPart> children) { this.children = children; }
	public void m_171327_(float xRot, float yRot, float zRot) { f_104203_ = xRot; this.yRot = yRot; this.zRot = zRot; }
	public void m_104315_(ModelPart o) { m_171327_(o.f_104203_, o.yRot, o.zRot); }
	public ModelPart m_171324_(String name) { var p = children.get(name); if (p == null) throw new NoSuchElementException("Can't find part " + name); return p; }
	/**
	 * Draws nothing; Minecraft's render draws the part's cubes and children.
	 */
	public void m_104301_(PoseStack pose, Object buffer, int light, int overlay) {}
}
