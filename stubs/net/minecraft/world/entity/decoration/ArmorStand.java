// Host stand-in.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ArmorStand extends LivingEntity {
	public ArmorStand(Level level, double x, double y, double z) { super(level); m_6034_(x, y, z); }
	/**
	 * Both setters ignore the flag here, but the game's armor stand stores it.
	 */
	public void m_31675_(boolean b) {}
	public void m_31678_(boolean b) {}
}
