// Host stand-in.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.*;

public record VoxelShape(AABB box) {
	public static final VoxelShape EMPTY = new VoxelShape(null), BLOCK = new VoxelShape(new AABB(0, 0, 0, 1, 1, 1));
	public boolean m_83281_() { return box == null; }
	/**
	 * This gives null for an empty shape, but the game throws instead.
	 */
	public AABB m_83215_() { return box; }
}
