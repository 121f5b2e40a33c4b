// Host stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> ids = new HashMap<>();
	/**
	 * Duplicate ids overwrite silently here; Minecraft's registries reject them.
	 */
	public <V extends T> V register(ResourceLocation id, V value) { byId.put(id, value); ids.put(value, id); return value; }
	public T get(ResourceLocation id) { return byId.get(id); }
	public ResourceLocation getKey(T value) { return ids.get(value); }
	public Registry<T> m_255303_() { return this; }
}
