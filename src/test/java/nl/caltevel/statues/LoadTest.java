/*
 * Loads the mod for a dedicated server and checks that its registry entries and config values come
 * out as expected. Loading happens once for all tests.
 */
package nl.caltevel.statues;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class LoadTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	static ResourceLocation id(String path) {
		return new ResourceLocation(Statues.ID, path);
	}

	@Test
	void loadingRegistersBlocksItemsTypeMenuTabAndEditMessage() {
		assertSame(Statues.STATUE.get(), BuiltInRegistries.f_256975_.get(id("statue")));
		assertSame(Statues.SHOWCASE.get(), BuiltInRegistries.f_256975_.get(id("showcase")));
		var items = List.of(Statues.HAMMER.get(), Statues.PALETTE.get(), Statues.STATUE_ITEM.get(), Statues.SHOWCASE_ITEM.get());
		// The items are registered under these names in this order, and the creative tab lists
		// them in the same order.
		assertEquals(items, List.of("hammer", "palette", "statue", "showcase").stream().map(n -> BuiltInRegistries.ITEM.get(id(n))).toList());
		var type = BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id("display"));
		// Both blocks share the single "display" block entity type.
		assertTrue(type.isValid(Statues.STATUE.get().m_49966_()) && type.isValid(Statues.SHOWCASE.get().m_49966_()));
		assertSame(Statues.MENU.get(), BuiltInRegistries.MENU.get(id("display")));
		var tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id("statues"));
		assertEquals("CalteVel Statues", tab.getDisplayName().getString());
		assertEquals(items, tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
		var server = MinecraftServer.start();
		// Sends an edit from a fake player and ticks the server. No assertion follows: the test
		// only needs the registered edit to be handled without throwing.
		Network.CHANNEL.sendToServer(new Network.Edit(1, Pose.defaults(), ""), FakePlayerFactory.getMinecraft(server.m_129783_()));
		server.tick();
	}

	@Test
	void configFilesSetOwnerOnlyAndRenderDistanceWithinRange(@TempDir Path dir) throws Exception {
		Files.writeString(dir.resolve("caltevel_statues-server.toml"), "ownerOnlyEditing = true\n");
		Files.writeString(dir.resolve("caltevel_statues-client.toml"), "renderDistance = 64\n");
		ModLoader.loadConfigs(dir);
		assertTrue(Statues.OWNER_ONLY.get());
		assertEquals(64, Statues.VIEW_DISTANCE.get());
		Files.writeString(dir.resolve("caltevel_statues-client.toml"), "renderDistance = 500\n");
		ModLoader.loadConfigs(dir);
		// The value 64 was accepted, so 500 does not clamp to an upper bound. The out-of-range
		// value falls back to 48.
		assertEquals(48, Statues.VIEW_DISTANCE.get());
	}
}
