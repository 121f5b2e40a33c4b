// Host stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
	public final List<Property<?>> properties;
	private final S any;
	private StateDefinition(List<Property<?>> properties, S any) { this.properties = properties; this.any = any; }
	public S m_61090_() { return any; }
	public static class Builder<O, S> {
		private final O owner;
		private final List<Property<?>> properties = new ArrayList<>();
		public Builder(O owner) { this.owner = owner; }
		public Builder<O, S> m_61104_(Property<?>... p) { properties.addAll(List.of(p)); return this; }
		/**
		 * Builds only the state that takes each property's first value, while the real definition
		 * builds every combination.
		 */
		public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
			Map<Property<?>, Comparable<?>> first = new HashMap<>();
			for (var p : properties) first.put(p, p.values.get(0));
			return new StateDefinition<>(List.copyOf(properties), factory.apply(owner, first));
		}
	}
}
