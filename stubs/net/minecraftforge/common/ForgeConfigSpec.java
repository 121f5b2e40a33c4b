// Host stand-in.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.*;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }
	public void load(Map<String, String> file) { values.forEach(v -> v.load(file.get(v.key))); }
	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();
		/**
		 * The text is dropped; the real builder attaches it to the next defined value.
		 */
		public Builder comment(String comment) { return this; }
		public BooleanValue define(String key, boolean def) { return add(new BooleanValue(key, def)); }
		public IntValue defineInRange(String key, int def, int min, int max) { return add(new IntValue(key, def, min, max)); }
		public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(values)); }
		private <V extends ConfigValue<?>> V add(V v) { values.add(v); return v; }
	}
	public static class ConfigValue<T> {
		private final String key;
		private final T def;
		private final Function<String, T> parse;
		private T value;
		ConfigValue(String key, T def, Function<String, T> parse) { this.key = key; this.def = value = def; this.parse = parse; }
		void load(String raw) { value = Optional.ofNullable(raw).map(parse).orElse(def); }
		/**
		 * Gives the default before any load; the real value throws until its config is loaded.
		 */
		public T get() { return value; }
	}
	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(String key, boolean def) { super(key, def, raw -> raw.matches("true|false") ? Boolean.valueOf(raw) : null); }
	}
	public static class IntValue extends ConfigValue<Integer> {
		IntValue(String key, int def, int min, int max) { super(key, def, raw -> {
			try { int v = Integer.parseInt(raw); return v < min || v > max ? null : v; } catch (NumberFormatException e) { return null; }
		}); }
	}
}
