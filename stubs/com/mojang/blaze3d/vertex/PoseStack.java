// Host stand-in.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
	private final ArrayDeque<Matrix4f> stack = new ArrayDeque<>(List.of(new Matrix4f()));
	/**
	 * Returns the bare matrix, whereas Minecraft's last() returns a Pose that pairs pose and
	 * normal matrices.
	 */
	public Matrix4f last() { return stack.peek(); }
	public void m_85836_() { stack.push(new Matrix4f(last())); }
	public void m_85849_() { stack.pop(); }
	public void m_85837_(double x, double y, double z) { last().translate((float) x, (float) y, (float) z); }
	public void m_85841_(float x, float y, float z) { last().scale(x, y, z); }
	public void m_252781_(Quaternionf q) { last().rotate(q); }
	public void pushPose() { m_85836_(); }
	public void popPose() { m_85849_(); }
	public void translate(double x, double y, double z) { m_85837_(x, y, z); }
	public void scale(float x, float y, float z) { m_85841_(x, y, z); }
	public void mulPose(Quaternionf q) { m_252781_(q); }
}
