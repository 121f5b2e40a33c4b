// Host stand-in.
package net.minecraft.client.renderer;

import java.util.*;
import net.minecraft.resources.*;

public class RenderType {
	private static final Map<String, RenderType> TYPES = new HashMap<>();
	private final String name;
	private RenderType(String name) { this.name = name; }
	private static RenderType of(String name) { return TYPES.computeIfAbsent(name, RenderType::new); }
	public static RenderType m_110463_() { return of("cutout"); }
	public static RenderType m_110473_(ResourceLocation texture) { return of("entity_translucent:" + texture); }
	public static RenderType m_110458_(ResourceLocation texture) { return of("entity_cutout_no_cull:" + texture); }
	@Override public String toString() { return name; }
}
