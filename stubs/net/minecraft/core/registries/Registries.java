// Host stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public final class Registries {
	/**
	 * Minecraft's field is a registry key, not the registry.
	 */
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = BuiltInRegistries.CREATIVE_MODE_TAB;
}
