// Host stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	protected Level level;
	protected UUID uuid = UUID.randomUUID();
	private Vec3 position = Vec3.ZERO;
	public float yRot, xRot, f_19789_;
	protected Entity(Level level) { this.level = level; }
	public UUID m_20148_() { return uuid; }
	public Vec3 m_20182_() { return position; }
	public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
	public double m_20275_(double x, double y, double z) { return position.distanceToSqr(new Vec3(x, y, z)); }
	public Direction m_6350_() { return Direction.fromYRot(yRot); }
	/**
	 * Always true here; the game's entity reports false once it is removed.
	 */
	public boolean m_6084_() { return true; }
	public Level m_9236_() { return level; }
	/**
	 * The flag is ignored here; the game stores it.
	 */
	public void m_20225_(boolean silent) {}
}
