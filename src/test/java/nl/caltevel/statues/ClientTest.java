/*
 * Exercises the mod on the client side against one shared client that every test reuses. The
 * client is built once in a temp folder, the mod is loaded for the client dist, an integrated
 * server is started, and its single server player is moved into place. Each test works at its own
 * x position so that its displays do not meet another test's blocks. The helpers place displays on
 * the server, use a held stack on a block, read the client-side copy of a block entity, and find
 * screen widgets by label so they can be clicked at offsets. Assertions check both the server and
 * client copies after mc.runTick().
 */
package nl.caltevel.statues;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import org.joml.Matrix4f;
import org.joml.Vector3f;

class ClientTest {
	static Minecraft mc;
	static MinecraftServer server;
	static ServerLevel level;
	static ServerPlayer player;

	@BeforeAll
	static void start(@TempDir Path dir) throws Exception {
		// Set before the client is built, because the client draws with AWT images and fonts, and
		// this lets them work without a display.
		System.setProperty("java.awt.headless", "true");
		// Building the client also stores it as the instance that getInstance returns.
		mc = new Minecraft(dir.toFile());
		ModLoader.load(Dist.CLIENT);
		// Ignores both arguments and starts the integrated server, which holds one offline server
		// player named "Player".
		mc.m_231466_().m_233133_(null, "Test");
		server = mc.m_91092_();
		level = server.m_129783_();
		// The only entry in the list is the player added for this client, so actions on it drive
		// what the client's screens show.
		player = server.m_6846_().m_11314_().get(0);
		player.m_6034_(0.5, 100, 2.5);
	}

	/**
	 * Puts the stack in the server player's main hand and runs one client tick, then sends the use
	 * straight to that player's game mode. Any screen this opens shows up in mc.f_91080_.
	 */
	static void open(BlockPos pos, ItemStack held) {
		player.m_21008_(InteractionHand.MAIN_HAND, held);
		mc.runTick();
		player.f_8941_.useItemOn(level, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false));
	}

	static DisplayEntity place(DisplayBlock block, BlockPos pos) {
		// Writes the block's default state and then calls m_6402_ with the shared player and an
		// empty stack, so placement-time setup runs as it would for a player.
		level.m_7731_(pos, block.m_49966_(), 3);
		block.m_6402_(level, pos, block.m_49966_(), player, ItemStack.f_41583_);
		return (DisplayEntity) level.m_7702_(pos);
	}

	static DisplayEntity onClient(BlockPos pos) {
		// Reads the client level, not the server one, so tests can check what was copied across.
		return (DisplayEntity) mc.f_91073_.m_7702_(pos);
	}

	static StatueScreen screen() {
		// Fails the test when no screen is open or when the open screen is of another type.
		return assertInstanceOf(StatueScreen.class, mc.f_91080_);
	}

	static AbstractWidget widget(String label) {
		// Matches the exact label text and takes the first match; orElseThrow fails the test when
		// no widget carries that label.
		return screen().children().stream().filter(w -> w.getMessage().getString().equals(label)).findFirst().orElseThrow();
	}

	static void click(String label, int dx, int dy) {
		var w = widget(label);
		// Offsets are measured from the widget's top-left corner, and button 0 is used.
		screen().mouseClicked(w.getX() + dx, w.getY() + dy, 0);
	}

	static Object field(Object o, String name) throws ReflectiveOperationException {
		// getDeclaredField searches only the runtime class, so a field declared on a superclass is
		// not found.
		var f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	@Test
	void clientSetupOpensStatueScreensAndRendersDisplaysWithStatueRenderer() {
		var pos = new BlockPos(-4, 100, 0);
		place(Statues.SHOWCASE.get(), pos);
		open(pos, ItemStack.f_41583_);
		// The showcase screen has no widgets of its own.
		assertTrue(screen().children().isEmpty());
		screen().keyPressed(256, 0, 0);
		mc.runTick();
		assertNull(mc.f_91080_);
		// The container is back to the inventory menu, which shows that closing on the client also
		// closed the server-side menu.
		assertSame(player.inventoryMenu, player.f_36096_);
		// The showcase's block entity type uses StatueRenderer too.
		assertInstanceOf(StatueRenderer.class, mc.getRenderer(onClient(pos)));
	}

	@Test
	void sculptScreenPadsButtonsAndNameFieldSendTheEdit() throws Exception {
		var base = new BlockPos(0, 100, 0);
		// Two equal stacked blocks are what the hammer needs to open the sculpt screen (see
		// ServerJobsTest).
		level.m_7731_(base, Blocks.f_50069_.m_49966_(), 3);
		level.m_7731_(base.m_7494_(), Blocks.f_50069_.m_49966_(), 3);
		var hammer = new ItemStack(Statues.HAMMER.get());
		var copied = new ListTag();
		// Fourteen entries of .2 under "CopiedPose" seed the screen's starting pose.
		for (int i = 0; i < 14; i++) copied.add(FloatTag.m_128566_(.2F));
		hammer.m_41784_().m_128365_("CopiedPose", copied);
		open(base, hammer);
		// This is the screen's own array, so later clicks change it in place and the assertions
		// see each change.
		var pose = (float[]) field(screen(), "pose");
		assertArrayEquals(SculptTool.copied(hammer), pose);
		click("Right arm", 3, 3);
		screen().mouseDragged(widget("Right arm").getX() + 23, widget("Right arm").getY() + 36, 0, 20, 33);
		// Dragging from (23, 36) past the widget corner sets entries 2 and 3 to .5 and 1, while
		// entries 0, 1 and 4 keep the copied .2.
		assertEquals(List.of(.2F, .2F, .5F, 1F, .2F), List.of(pose[1], pose[0], pose[2], pose[3], pose[4]));
		click("Randomize", 1, 1);
		// Randomize leaves the grip entries 12 and 13 as copied.
		assertEquals(List.of(.2F, .2F), List.of(pose[12], pose[13]));
		click("Reset", 1, 1);
		assertArrayEquals(Pose.DEFAULT, pose);
		var name = (EditBox) widget("Player name");
		// A name that contains a space is refused, so the field keeps its previous value "Player".
		// An empty name is accepted.
		name.setValue("Bo b");
		assertEquals("Player", name.getValue());
		name.setValue("");
		assertEquals("", name.getValue());
		click("Sculpt!", 1, 1);
		mc.runTick();
		// The block entity sits at the lower of the two stacked blocks.
		var e = (DisplayEntity) level.m_7702_(base);
		assertArrayEquals(Pose.DEFAULT, e.pose);
		assertEquals("", e.skinName);
		assertNull(mc.f_91080_);
	}

	@Test
	void equipmentScreenSendsGripPoseOnEscape() {
		var pos = new BlockPos(4, 100, 0);
		var e = place(Statues.STATUE.get(), pos);
		open(pos, ItemStack.f_41583_);
		// The statue screen has exactly two widgets, the left and right grip controls.
		assertEquals(2, screen().children().size());
		click("Left grip", 14, 6);
		click("Right grip", 47, 6);
		screen().keyPressed(256, 0, 0);
		mc.runTick();
		// The grips reach the server and the client copy only after the screen closes and a tick
		// runs.
		assertEquals(List.of(.25F, 1F), List.of(e.pose[12], e.pose[13]));
		assertEquals(List.of(.25F, 1F), List.of(onClient(pos).pose[12], onClient(pos).pose[13]));
		assertSame(player.inventoryMenu, player.f_36096_);
	}

	@Test
	void statuesAskForTheAtlasUntilPaintedThenTheirSkin() {
		var pos = new BlockPos(8, 100, 0);
		var e = place(Statues.STATUE.get(), pos);
		var asked = new ArrayList<RenderType>();
		var renderer = mc.getRenderer(onClient(pos));
		// The buffer source records each render type the renderer asks for.
		renderer.m_6922_(onClient(pos), 0, new PoseStack(), t -> asked.add(t), 0, 0);
		assertTrue(asked.contains(RenderType.m_110458_(InventoryMenu.f_39692_)));
		e.painted = true;
		e.profile = player.m_36316_();
		// changed() sends the new fields to the client copy that the next render reads.
		e.changed();
		asked.clear();
		renderer.m_6922_(onClient(pos), 0, new PoseStack(), t -> asked.add(t), 0, 0);
		// Comparing whole lists shows that the painted statue asks only for its skin texture and
		// no longer for the atlas.
		assertEquals(List.of(RenderType.m_110458_(mc.m_91109_().m_240306_(player.m_36316_()))), asked);
	}

	@Test
	void framesDrawDisplaysInRangeAndTheLidFollowsItsEvents(@TempDir Path dir) throws Exception {
		var statue = new BlockPos(12, 100, 0);
		var show = new BlockPos(3, 100, 4);
		place(Statues.STATUE.get(), statue);
		place(Statues.SHOWCASE.get(), show);
		var renderer = (StatueRenderer) mc.getRenderer(onClient(statue));
		// Reads the lid part through reflection, because the test checks its angle after frames
		// are drawn.
		var lid = ((ShowcaseModel) field(renderer, "showcaseModel")).lid;
		open(show, ItemStack.f_41583_);
		// Real time passes before the tick that draws the lid; the fixed expected angles depend on
		// it.
		Thread.sleep(300);
		mc.runTick();
		assertEquals(.3548836F - 1.9F, lid.f_104203_, 1e-6);
		// The statue shows up among the cached mannequins only because a frame drew it, which
		// means it was within render range.
		assertTrue(((Map<?, ?>) field(renderer, "mannequins")).containsKey(onClient(statue)));
		screen().keyPressed(256, 0, 0);
		mc.runTick();
		Thread.sleep(300);
		mc.runTick();
		assertEquals(.3548836F, lid.f_104203_, 1e-6);
		Files.writeString(dir.resolve("caltevel_statues-client.toml"), "renderDistance = 16");
		// A client config file loaded later still changes the live renderer's distance.
		ModLoader.loadConfigs(dir);
		assertEquals(16, renderer.m_142163_());
	}

	@Test
	void displaysFaceTheirFacingAndTheShowcaseItemLiesOnTheFrontOfItsCradle() {
		var drawn = new HashMap<RenderType, Matrix4f>();
		for (var block : List.of(Statues.STATUE.get(), Statues.SHOWCASE.get())) {
			// The statue is placed at x 20 and the showcase at x 24.
			var pos = new BlockPos(block.showcase ? 24 : 20, 100, 0);
			var state = block.m_49966_().m_61124_(DisplayBlock.FACING, Direction.EAST);
			level.m_7731_(pos, state, 3);
			block.m_6402_(level, pos, state, player, ItemStack.f_41583_);
			((DisplayEntity) level.m_7702_(pos)).m_6836_(0, new ItemStack(Items.f_42388_));
			var pose = new PoseStack();
			// Copies the matrix at the moment each render type is asked for. The map keeps only
			// the last request of each type.
			mc.getRenderer(onClient(pos)).m_6922_(onClient(pos), 0, pose, t -> drawn.put(t, new Matrix4f(pose.last())), 0, 0);
		}
		for (var model : List.of(RenderType.m_110458_(InventoryMenu.f_39692_), RenderType.m_110473_(ShowcaseModel.TEXTURE)))
			assertEquals(1, drawn.get(model).transformDirection(new Vector3f(0, 0, -1)).x, 1e-5);
		var item = drawn.get(RenderType.m_110463_());
		var normal = item.transformDirection(new Vector3f(0, 0, 1));
		// The item lies past x .5, and its normal has x and y of the same sign, which means it is
		// tilted on the cradle.
		assertTrue(item.transformPosition(new Vector3f()).x > .5 && normal.x * normal.y > 0);
	}

	@Test
	void serverChangesReachTheClientsDisplay() {
		var pos = new BlockPos(16, 100, 0);
		var e = place(Statues.STATUE.get(), pos);
		// The field writes and the slot change are made only on the server entity.
		e.pose[0] = .1F;
		e.painted = true;
		e.m_6836_(1, new ItemStack(Items.f_42469_));
		var copy = onClient(pos);
		assertTrue(copy.pose[0] == .1F && copy.painted && copy.m_8020_(1).m_150930_(Items.f_42469_));
	}
}
