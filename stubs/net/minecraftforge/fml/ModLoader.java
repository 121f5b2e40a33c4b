// Host stand-in.
package net.minecraftforge.fml;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.DeferredRegister.*;

public final class ModLoader {
	public static final List<Path> roots = new ArrayList<>();
	private static Dist dist;
	public static synchronized void load(Dist side) throws Exception {
		if (dist != null) return;
		dist = side;
		Items.f_41852_.hashCode();
		var bus = FMLJavaModLoadingContext.get().getModEventBus();
		var loader = Thread.currentThread().getContextClassLoader();
		for (var url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			Path toml = Path.of(url.toURI()), root = toml.getParent().getParent();
			roots.add(root);
			String modId = Files.readAllLines(toml).stream().filter(l -> l.trim().startsWith("modId")).findFirst().orElseThrow().replaceAll("[^=]*=\\s*\"([^\"]*)\".*", "$1");
			ModLoadingContext.get().modId = modId;
			List<Class<?>> classes = new ArrayList<>();
			try (var files = Files.walk(root)) {
				for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator)
					classes.add(Class.forName(root.relativize(f).toString().replace(".class", "").replace('/', '.'), false, loader));
			}
			for (var c : classes) if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)) c.getDeclaredConstructor().newInstance();
			for (var c : classes) {
				var s = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (s != null && s.modid().equals(modId) && List.of(s.value()).contains(side)) (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(c);
			}
		}
		// Only these five registries get a register event, while the real loader fires one for
		// every registry.
		for (var registry : List.of(BuiltInRegistries.f_256975_, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.MENU, BuiltInRegistries.CREATIVE_MODE_TAB))
			bus.post(new RegisterEvent(registry));
		loadConfigs(Path.of("config"));
		if (side == Dist.CLIENT) {
			var setup = new FMLClientSetupEvent();
			bus.post(setup);
			setup.work.forEach(Runnable::run);
			bus.post(new EntityRenderersEvent.RegisterRenderers());
		}
	}
	public static void loadConfigs(Path dir) throws IOException {
		for (var config : ModLoadingContext.get().configs) {
			Map<String, String> values = new HashMap<>();
			var file = dir.resolve(config.fileName());
			if (Files.exists(file)) for (var line : Files.readAllLines(file)) {
				// Lines are read as flat key=value pairs after dropping # comments and quotes, so
				// unlike real TOML loading, [section] headers are ignored and nested keys are
				// never joined.
				int eq = (line = line.replaceAll("#.*", "")).indexOf('=');
				if (eq > 0) values.put(line.substring(0, eq).trim(), line.substring(eq + 1).replace("\"", "").trim());
			}
			config.spec().load(values);
		}
	}
}
