// Host stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

public interface IEventBus {
	void register(Class<?> subscriber);
	<E> void addListener(Class<E> type, Consumer<E> listener);
	void post(Object event);
	class Bus implements IEventBus {
		private final List<Map.Entry<Class<?>, Consumer<Object>>> listeners = new CopyOnWriteArrayList<>();
		public <E> void addListener(Class<E> type, Consumer<E> listener) { listeners.add(Map.entry(type, e -> listener.accept(type.cast(e)))); }
		/**
		 * Runs listeners in registration order, while the real bus sorts them by priority and
		 * reports cancellation.
		 */
		public void post(Object event) { listeners.stream().filter(l -> l.getKey().isInstance(event)).forEach(l -> l.getValue().accept(event)); }
		public void register(Class<?> subscriber) {
			for (var m : subscriber.getMethods()) if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers())) addListener(m.getParameterTypes()[0], e -> {
				try {
					m.invoke(null, e);
				} catch (InvocationTargetException x) {
					if (x.getCause() instanceof Error error) throw error;
					throw x.getCause() instanceof RuntimeException r ? r : new RuntimeException(x.getCause());
				} catch (IllegalAccessException x) { throw new IllegalStateException(x); }
			});
		}
	}
}
