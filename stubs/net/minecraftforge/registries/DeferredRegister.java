// Host stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
	private final Registry<T> registry;
	private final String modid;
	private final List<Runnable> entries = new ArrayList<>();
	private DeferredRegister(Registry<T> registry, String modid) { this.registry = registry; this.modid = modid; }
	public static <T> DeferredRegister<T> create(Registry<T> registry, String modid) { return new DeferredRegister<>(registry, modid); }
	/**
	 * No duplicate-name check here; the real register throws on a repeated name.
	 */
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		var o = new RegistryObject<I>(new ResourceLocation(modid, name));
		entries.add(() -> o.value = registry.register(o.id, supplier.get()));
		return o;
	}
	public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, e -> { if (e.registry() == registry) entries.forEach(Runnable::run); }); }
	public record RegisterEvent(Registry<?> registry) {}
}
