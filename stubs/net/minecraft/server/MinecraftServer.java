// Host stand-in.
package net.minecraft.server;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.server.*;
import net.minecraftforge.fml.*;

public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this);
	private final PlayerList players = new PlayerList();
	private final RecipeManager recipes = new RecipeManager();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	private volatile boolean running = true;
	public static MinecraftServer start() { var server = new MinecraftServer(); MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server)); return server; }
	public ServerLevel m_129783_() { return overworld; }
	public RecipeManager m_129894_() { return recipes; }
	public PlayerList m_6846_() { return players; }
	/**
	 * Ignores wait and only clears the flag; Minecraft's halt can block until the server thread
	 * ends.
	 */
	public void m_7570_(boolean wait) { running = false; }
	public boolean isRunning() { return running; }
	public void execute(Runnable task) { tasks.add(task); }
	public ServerPlayer getPlayer(UUID id) { return players.list.stream().filter(p -> p.m_20148_().equals(id)).findFirst().orElse(null); }
	public void tick() {
		for (Runnable task; (task = tasks.poll()) != null; ) task.run();
		for (var p : players.list) {
			if (p.f_36096_ != p.inventoryMenu && !p.f_36096_.m_6875_(p)) p.m_6915_();
			if (p.client != null) p.client.f_91074_.follow(p);
		}
	}
	public static class PlayerList {
		private final List<ServerPlayer> list = new CopyOnWriteArrayList<>();
		public List<ServerPlayer> m_11314_() { return list; }
	}
	public static class RecipeManager {
		private final Map<ResourceLocation, JsonObject> recipes = new HashMap<>();
		RecipeManager() {
			for (var root : ModLoader.roots) {
				var data = root.resolve("data");
				if (Files.isDirectory(data)) try (var files = Files.find(data, 3, (f, a) -> f.toString().endsWith(".json") && f.getParent().endsWith("recipes"))) {
					for (var f : (Iterable<Path>) files::iterator)
						recipes.put(new ResourceLocation(data.relativize(f).getName(0).toString(), f.getFileName().toString().replace(".json", "")), JsonParser.parseString(Files.readString(f)).getAsJsonObject());
				} catch (IOException e) { throw new UncheckedIOException(e); }
			}
		}
		/**
		 * Returns raw JSON; Minecraft's byKey returns parsed recipe objects.
		 */
		public Optional<JsonObject> m_44043_(ResourceLocation id) { return Optional.ofNullable(recipes.get(id)); }
	}
}
