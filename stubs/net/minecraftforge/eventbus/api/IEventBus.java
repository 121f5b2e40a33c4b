// Host stand-in: listeners by event class; a handler's exception reaches the poster.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public interface IEventBus {
	void register(Class<?> subscriber);
	<E> void addListener(Class<E> type, Consumer<E> listener);
	void post(Object event);

	class Bus implements IEventBus {
		private final List<Map.Entry<Class<?>, Consumer<Object>>> listeners = new CopyOnWriteArrayList<>();

		public <E> void addListener(Class<E> type, Consumer<E> listener) { listeners.add(Map.entry(type, e -> listener.accept(type.cast(e)))); }

		public void register(Class<?> subscriber) {
			for (Method m : subscriber.getMethods())
				if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers())) addListener(m.getParameterTypes()[0], e -> invoke(m, e));
		}

		public void post(Object event) { for (var l : listeners) if (l.getKey().isInstance(event)) l.getValue().accept(event); }

		private static void invoke(Method m, Object event) {
			try {
				m.invoke(null, event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException r) throw r;
				if (e.getCause() instanceof Error r) throw r;
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) { throw new IllegalStateException(e); }
		}
	}
}
