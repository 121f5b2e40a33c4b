// Host stand-in.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
	Axis XP = r -> new Quaternionf().rotationX(r), YP = r -> new Quaternionf().rotationY(r);
	Axis f_252529_ = XP, f_252436_ = YP;
	Quaternionf rotation(float radians);
	default Quaternionf m_252977_(float degrees) { return rotation((float) Math.toRadians(degrees)); }
	default Quaternionf rotationDegrees(float degrees) { return m_252977_(degrees); }
}
