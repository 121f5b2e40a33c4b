// Host stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public final class SoundEvents {
	/**
	 * These are bare resource locations, whereas the game's constants are SoundEvent objects.
	 */
	public static final ResourceLocation f_12442_ = new ResourceLocation("minecraft", "block.stone.break"), f_144133_ = new ResourceLocation("minecraft", "item.dye.use");
}
