// Host stand-in.
package net.minecraftforge.fml.config;

import java.util.*;
import net.minecraftforge.common.*;

public record ModConfig(Type type, ForgeConfigSpec spec, String modId) {
	public String fileName() { return modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"; }
	public enum Type { COMMON, CLIENT, SERVER }
}
