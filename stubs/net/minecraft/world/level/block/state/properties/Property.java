// Host stand-in.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class Property<T extends Comparable<T>> {
	public final String name;
	public final List<T> values;
	protected Property(String name, List<T> values) { this.name = name; this.values = values; }
	public String valueName(T v) { return v.toString().toLowerCase(Locale.ROOT); }
	public T parse(String s) { for (T v : values) if (valueName(v).equals(s)) return v; return null; }
}
