// Host stand-in.
package net.minecraft.core;

import java.util.*;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
	private static final List<Direction> BY_YAW = List.of(SOUTH, WEST, NORTH, EAST);
	public final int dx, dy, dz;
	Direction(int x, int y, int z) { dx = x; dy = y; dz = z; }
	public static Direction fromYRot(double yaw) { return BY_YAW.get(Math.floorMod((int) Math.floor(yaw / 90 + .5), 4)); }
	public Direction m_122424_() { return values()[ordinal() ^ 1]; }
	/**
	 * For UP or DOWN this yields SOUTH (index -1 plus 1), where Minecraft throws
	 * IllegalStateException.
	 */
	public Direction m_122427_() { return BY_YAW.get((BY_YAW.indexOf(this) + 1) % 4); }
	public Direction m_122428_() { return m_122427_().m_122424_(); }
	public Axis m_122434_() { return dx != 0 ? Axis.X : dy != 0 ? Axis.Y : Axis.Z; }
	public float m_122435_() { return BY_YAW.indexOf(this) * 90F; }
	public enum Axis { X, Y, Z }
	public enum Plane implements Iterable<Direction> {
		HORIZONTAL;
		public Iterator<Direction> iterator() { return List.of(NORTH, EAST, SOUTH, WEST).iterator(); }
	}
}
