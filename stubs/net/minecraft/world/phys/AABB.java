// Host stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.*;

/**
 * Unlike the game's AABB, corners passed in swapped order are not sorted into min and max.
 */
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public AABB(BlockPos p) { this(p.x(), p.y(), p.z(), p.x() + 1, p.y() + 1, p.z() + 1); }
	public AABB m_82377_(double x, double y, double z) { return new AABB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z); }
	public AABB m_82400_(double d) { return m_82377_(d, d, d); }
	public AABB m_82363_(double x, double y, double z) {
		return new AABB(minX + Math.min(x, 0), minY + Math.min(y, 0), minZ + Math.min(z, 0), maxX + Math.max(x, 0), maxY + Math.max(y, 0), maxZ + Math.max(z, 0));
	}
	public boolean contains(Vec3 v) { return v.x() >= minX && v.x() < maxX && v.y() >= minY && v.y() < maxY && v.z() >= minZ && v.z() < maxZ; }
}
