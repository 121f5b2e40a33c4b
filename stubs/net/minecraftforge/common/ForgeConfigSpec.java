// Host stand-in.
package net.minecraftforge.common;

import java.util.*;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

	public void load(Map<String, String> file) { values.forEach(v -> v.load(file.get(v.key))); }

	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder comment(String comment) { return this; }
		public BooleanValue define(String key, boolean def) { return add(new BooleanValue(key, def)); }
		public IntValue defineInRange(String key, int def, int min, int max) { return add(new IntValue(key, def, min, max)); }
		public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(values)); }

		private <V extends ConfigValue<?>> V add(V v) { values.add(v); return v; }
	}

	public abstract static class ConfigValue<T> {
		final String key;
		private final T def;
		private T value;

		ConfigValue(String key, T def) { this.key = key; this.def = def; }

		abstract T parse(String raw);

		void load(String raw) { value = Optional.ofNullable(raw).map(this::parse).orElse(def); }
		public T get() { if (value == null) throw new IllegalStateException("Config value " + key + " read before its config loaded"); return value; }
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(String key, boolean def) { super(key, def); }

		Boolean parse(String raw) { return raw.equals("true") ? Boolean.TRUE : raw.equals("false") ? Boolean.FALSE : null; }
	}

	public static class IntValue extends ConfigValue<Integer> {
		private final int min, max;

		IntValue(String key, int def, int min, int max) { super(key, def); this.min = min; this.max = max; }

		Integer parse(String raw) {
			try { int v = Integer.parseInt(raw); return v < min || v > max ? null : v; } catch (NumberFormatException e) { return null; }
		}
	}
}
