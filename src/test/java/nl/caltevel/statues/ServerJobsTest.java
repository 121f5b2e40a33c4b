/*
 * Drives the server-side rules for placing, sculpting, painting, dressing, breaking, saving and
 * shaping displays on one shared dedicated server. The mod is loaded and the server started once.
 * Each test adds its own named player and uses its own x column, so no test's blocks touch
 * another's. use simulates a click with a held stack and returns the result, so refusals can be
 * checked. send queues an edit and ticks the server, so the edit is handled before the caller
 * asserts. place sets an owner through the placement call.
 */
package nl.caltevel.statues;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.*;

class ServerJobsTest {
	static MinecraftServer server;
	static ServerLevel level;
	static final BlockState STONE = Blocks.f_50069_.m_49966_();

	@BeforeAll
	static void start() throws Exception {
		ModLoader.load(Dist.DEDICATED_SERVER);
		server = MinecraftServer.start();
		level = server.m_129783_();
	}

	static ServerPlayer player(String name, double x) {
		// The UUID comes from the name, so each test player has a fixed, distinct id. Adding the
		// player to the list is what makes them visible to the server.
		var p = new ServerPlayer(server, level, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
		p.m_6034_(x, 100, 2.5);
		server.m_6846_().m_11314_().add(p);
		return p;
	}

	static InteractionResult use(ServerPlayer p, BlockPos pos, ItemStack held) {
		p.m_21008_(InteractionHand.MAIN_HAND, held);
		return p.f_8941_.useItemOn(level, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false));
	}

	static DisplayEntity place(DisplayBlock block, ServerPlayer owner, BlockPos pos) {
		level.m_7731_(pos, block.m_49966_(), 3);
		block.m_6402_(level, pos, block.m_49966_(), owner, ItemStack.f_41583_);
		return (DisplayEntity) level.m_7702_(pos);
	}

	static void send(ServerPlayer p, Network.Edit edit) {
		Network.CHANNEL.sendToServer(edit, p);
		server.tick();
	}

	static int part(BlockPos pos) {
		// Reads which cell of a display this is. For a statue, 0 is the root and 1 is the cell
		// above. For a showcase, 0 is the root, 1 is the cell at x-1 and 2 is the cell at x+1.
		return level.m_8055_(pos).m_61143_(DisplayBlock.PART);
	}

	@Test
	void placingFromItemsSetsEveryCellAndOwnerAndRefusesTakenCells() {
		var p = player("Placer", 0.5);
		for (int x : new int[] {0, 4, 8}) level.m_7731_(new BlockPos(x, 99, 0), STONE, 3);
		var statues = new ItemStack(Statues.STATUE_ITEM.get(), 2);
		// Using the item on the top of the stone floor puts the root at y 100.
		use(p, new BlockPos(0, 99, 0), statues);
		assertEquals(List.of(0, 1), List.of(part(new BlockPos(0, 100, 0)), part(new BlockPos(0, 101, 0))));
		assertEquals(p.m_20148_(), ((DisplayEntity) level.m_7702_(new BlockPos(0, 100, 0))).owner);
		// One item of the stack of two was used.
		assertEquals(1, statues.m_41613_());
		use(p, new BlockPos(4, 99, 0), new ItemStack(Statues.SHOWCASE_ITEM.get()));
		assertEquals(List.of(0, 1, 2), List.of(part(new BlockPos(4, 100, 0)), part(new BlockPos(3, 100, 0)), part(new BlockPos(5, 100, 0))));
		level.m_7731_(new BlockPos(9, 100, 0), STONE, 3);
		// Stone at (9,100,0) takes the showcase's right-hand cell, so placement fails.
		assertEquals(InteractionResult.FAIL, use(p, new BlockPos(8, 99, 0), new ItemStack(Statues.SHOWCASE_ITEM.get())));
		// The failed placement leaves even the free cells at x 8 and 7 empty.
		assertTrue(level.m_8055_(new BlockPos(8, 100, 0)).m_60795_() && level.m_8055_(new BlockPos(7, 100, 0)).m_60795_());
	}

	@Test
	void hammerOpensSculptMenuAndOnlyAValidEditCarvesTheStatue() {
		var p = player("Sculptor", 20.5);
		var base = new BlockPos(20, 100, 0);
		level.m_7731_(base, STONE, 3);
		level.m_7731_(base.m_7494_(), STONE, 3);
		// The hammer is used on the upper stone, but the menu's pos is the lower block.
		use(p, base.m_7494_(), new ItemStack(Statues.HAMMER.get()));
		var menu = assertInstanceOf(DisplayMenu.class, p.f_36096_);
		assertTrue(menu.sculpt && menu.pos.equals(base));
		float[] pose = Pose.defaults(), wild = Pose.defaults();
		pose[0] = .25F;
		wild[3] = 1.5F;
		// A window id that does not match the open menu is ignored.
		send(p, new Network.Edit(menu.f_38840_ + 1, pose, "Bob"));
		// A pose entry of 1.5 gets the whole edit refused.
		send(p, new Network.Edit(menu.f_38840_, wild, "Bob"));
		// A name with a space is refused as well.
		send(p, new Network.Edit(menu.f_38840_, pose, "Bo b"));
		// After three refused edits, the base is still plain stone.
		assertSame(STONE, level.m_8055_(base));
		send(p, new Network.Edit(menu.f_38840_, pose, "Bob"));
		// The carved statue faces north for a player standing at z 2.5.
		assertEquals(Direction.NORTH, level.m_8055_(base).m_61143_(DisplayBlock.FACING));
		assertEquals(1, part(base.m_7494_()));
		var e = (DisplayEntity) level.m_7702_(base);
		assertArrayEquals(pose, e.pose);
		// The carved block's state is kept as the statue's material.
		assertEquals(List.of("Bob", p.m_20148_(), STONE), List.of(e.skinName, e.owner, e.material));
		// A valid edit also closes the menu.
		assertSame(p.inventoryMenu, p.f_36096_);
	}

	@Test
	void hammerOnTwoDifferentBlocksOnlyShowsItsHint() {
		var p = player("Hinted", 24.5);
		var base = new BlockPos(24, 100, 0);
		level.m_7731_(base, STONE, 3);
		// The upper block differs from the lower one, so the hammer only gives a hint.
		level.m_7731_(base.m_7494_(), Blocks.f_50705_.m_49966_(), 3);
		var out = new ByteArrayOutputStream();
		var console = System.out;
		// Stdout is captured to catch the hint text. The finally restores it even if use throws.
		System.setOut(new PrintStream(out));
		try {
			use(p, base, new ItemStack(Statues.HAMMER.get()));
		} finally {
			System.setOut(console);
		}
		assertTrue(out.toString().contains("Stack two identical solid blocks"));
		assertSame(p.inventoryMenu, p.f_36096_);
		assertSame(STONE, level.m_8055_(base));
	}

	@Test
	void hammerOnStatueCopiesItsPose() {
		var p = player("Copier", 28.5);
		var e = place(Statues.STATUE.get(), p, new BlockPos(28, 100, 0));
		e.pose[5] = .125F;
		var hammer = new ItemStack(Statues.HAMMER.get());
		use(p, new BlockPos(28, 101, 0), hammer);
		// Type 5 is the NBT float tag, and the hammer stores all 14 pose entries.
		assertEquals(14, hammer.m_41783_().m_128437_("CopiedPose", 5).size());
		// Using the hammer on the upper cell copies the root's pose.
		assertArrayEquals(e.pose, SculptTool.copied(hammer));
	}

	@Test
	void paletteResolvesSkinAndUsesOnePaletteOnlyOnUnpaintedStatuesOutsideCreative() {
		var p = player("Painter", 32.5);
		var e = place(Statues.STATUE.get(), p, new BlockPos(32, 100, 0));
		e.skinName = "Steve";
		var palettes = new ItemStack(Statues.PALETTE.get(), 3);
		use(p, new BlockPos(32, 100, 0), palettes);
		// painted is checked only after a tick, so the skin lookup can finish during it.
		server.tick();
		assertTrue(e.painted);
		// The id follows the offline-player rule: a name-based UUID of "OfflinePlayer:" plus the
		// name, in UTF-8.
		assertEquals(UUID.nameUUIDFromBytes("OfflinePlayer:Steve".getBytes(StandardCharsets.UTF_8)), e.profile.getId());
		use(p, new BlockPos(32, 101, 0), palettes);
		// The second use hits a statue that is already painted and uses nothing, so the count of 2
		// means only the first use took one palette.
		assertEquals(2, palettes.m_41613_());
		p.m_143403_(GameType.CREATIVE);
		use(p, place(Statues.STATUE.get(), p, new BlockPos(34, 100, 0)).m_58899_(), palettes);
		// A creative player paints a fresh statue without using a palette.
		assertEquals(2, palettes.m_41613_());
	}

	@Test
	void statueMenuTakesFittingArmourShiftClicksAndEditsOnlyTheGrips() {
		var p = player("Dresser", 36.5);
		var e = place(Statues.STATUE.get(), p, new BlockPos(36, 100, 0));
		use(p, new BlockPos(36, 101, 0), ItemStack.f_41583_);
		var menu = assertInstanceOf(DisplayMenu.class, p.f_36096_);
		var slots = menu.f_38839_;
		// There are 42 slots: 6 statue slots plus 36 player slots.
		assertEquals(42, slots.size());
		var helmet = new ItemStack(Items.f_42468_);
		assertTrue(slots.get(0).m_5857_(helmet) && slots.get(1).m_5857_(new ItemStack(Items.f_42469_)) && slots.get(4).m_5857_(new ItemStack(Items.f_42388_)));
		// Each slot checks the item type, so a stack that fits one slot is refused by the others.
		assertFalse(slots.get(0).m_5857_(new ItemStack(Items.f_42388_)) || slots.get(1).m_5857_(helmet));
		p.m_150109_().m_6836_(9, helmet);
		// Menu slot 6 is the first player slot after the six statue slots, and it holds inventory
		// slot 9.
		menu.m_7648_(p, 6);
		assertTrue(e.m_8020_(0).m_150930_(Items.f_42468_) && p.m_150109_().m_8020_(9).m_41619_());
		menu.m_7648_(p, 0);
		// Moving the item back out of statue slot 0 puts it in inventory slot 8.
		assertTrue(e.m_8020_(0).m_41619_() && p.m_150109_().m_8020_(8).m_150930_(Items.f_42468_));
		float[] sent = new float[14], expected = Pose.defaults();
		Arrays.fill(sent, .3F);
		expected[12] = expected[13] = .3F;
		// The equipment menu sends all fourteen entries as .3.
		send(p, new Network.Edit(menu.f_38840_, sent, ""));
		// Only the grip entries 12 and 13 take the sent values; the rest stay at their defaults.
		assertArrayEquals(expected, e.pose);
	}

	@Test
	void showcaseMenuHasOneSlotAndTheLidStaysOpenUntilTheLastViewerLeaves() throws Exception {
		var a = player("ViewerA", 40.5);
		var b = player("ViewerB", 40.5);
		var e = place(Statues.SHOWCASE.get(), a, new BlockPos(40, 100, 0));
		use(a, e.m_58899_(), ItemStack.f_41583_);
		// There are 37 slots: one showcase slot plus 36 player slots.
		assertEquals(37, a.f_36096_.f_38839_.size());
		use(b, e.m_58899_(), ItemStack.f_41583_);
		a.m_6915_();
		Thread.sleep(300);
		// One viewer left while the other still looks, so the lid stays fully open.
		assertEquals(1F, e.lidProgress());
		b.m_6915_();
		Thread.sleep(300);
		assertEquals(0F, e.lidProgress());
	}

	@Test
	void breakingTheRootRemovesEveryCellAndDropsContentsOnce() {
		var p = player("Breaker", 44.5);
		var statue = place(Statues.STATUE.get(), p, new BlockPos(44, 100, 0));
		statue.m_6836_(4, new ItemStack(Items.f_42388_));
		var show = place(Statues.SHOWCASE.get(), p, new BlockPos(48, 100, 0));
		show.m_6836_(0, new ItemStack(Items.f_42468_));
		// Breaks each root with drops enabled.
		level.m_46961_(statue.m_58899_(), true);
		level.m_46961_(show.m_58899_(), true);
		// The showcase's cells are x 47, 48 and 49.
		for (int x : new int[] {44, 47, 48, 49}) assertTrue(level.m_8055_(new BlockPos(x, 100, 0)).m_60795_());
		assertTrue(level.m_8055_(new BlockPos(44, 101, 0)).m_60795_());
		// Each item is dropped exactly once, though the display has more than one cell.
		assertEquals(1, Smoke.count(level, statue.m_58899_(), Items.f_42388_));
		assertEquals(1, Smoke.count(level, show.m_58899_(), Items.f_42468_));
	}

	@Test
	void ownerOnlyEditingKeepsOthersButNotOperatorsOut() throws Exception {
		var dir = Files.createTempDirectory("config");
		Files.writeString(dir.resolve("caltevel_statues-server.toml"), "ownerOnlyEditing = true");
		// Turns on owner-only editing for this test only.
		ModLoader.loadConfigs(dir);
		try {
			var owner = player("Owner", 52.5);
			var other = player("Other", 52.5);
			var e = place(Statues.STATUE.get(), owner, new BlockPos(52, 100, 0));
			var hammer = new ItemStack(Statues.HAMMER.get());
			assertEquals(InteractionResult.FAIL, use(other, e.m_58899_(), ItemStack.f_41583_));
			assertEquals(InteractionResult.FAIL, use(other, e.m_58899_(), new ItemStack(Statues.PALETTE.get())));
			assertEquals(InteractionResult.FAIL, use(other, e.m_58899_(), hammer));
			// The refused uses left no paint, no copied-pose tag on the hammer and no open menu.
			assertFalse(e.painted || hammer.m_41782_() || other.f_36096_ instanceof DisplayMenu);
			// Permission level 2 lets the non-owner in despite owner-only editing.
			other.permissionLevel = 2;
			use(other, e.m_58899_(), ItemStack.f_41583_);
			assertInstanceOf(DisplayMenu.class, other.f_36096_);
		} finally {
			// Loads from a folder that does not exist, so the setting does not carry over to later
			// tests.
			ModLoader.loadConfigs(Path.of("absent"));
		}
	}

	@Test
	void saveAndLoadKeepEverythingAndCleanBadPoseAndName() {
		var p = player("Saver", 56.5);
		var e = place(Statues.STATUE.get(), p, new BlockPos(56, 100, 0));
		e.skinName = "Alex";
		e.profile = new GameProfile(UUID.randomUUID(), "Alex");
		e.material = Blocks.f_50705_.m_49966_();
		e.m_6836_(0, new ItemStack(Items.f_42468_));
		var copy = new DisplayEntity(e.m_58899_(), e.m_58900_());
		// A fresh entity loaded from the saved tag gets back the owner, profile, material and
		// slot.
		copy.m_142466_(e.m_187482_());
		assertEquals(List.of("Alex", e.owner, e.profile, e.material), List.of(copy.skinName, copy.owner, copy.profile, copy.material));
		assertTrue(copy.m_8020_(0).m_150930_(Items.f_42468_));
		for (int size : new int[] {1, 14}) {
			var tag = e.m_187482_();
			var pose = new ListTag();
			// Size 1 is the wrong length, and size 14 holds 2F values. Either case resets the
			// whole pose to the defaults.
			for (int i = 0; i < size; i++) pose.add(FloatTag.m_128566_(i == 0 ? .5F : 2F));
			tag.m_128365_("Pose", pose);
			// A saved name with a space is cleared to "".
			tag.m_128359_("SkinName", "no spaces");
			copy.m_142466_(tag);
			assertArrayEquals(Pose.DEFAULT, copy.pose);
			assertEquals("", copy.skinName);
		}
	}

	@Test
	void shapesFollowFacingLightComesFromMaterialAndRotateMirrorTurnFacing() {
		var show = Statues.SHOWCASE.get();
		var part1 = Map.of(Direction.NORTH, new AABB(.5, 0, 0, 1, 1.5, 1), Direction.SOUTH, new AABB(0, 0, 0, .5, 1.5, 1),
			Direction.EAST, new AABB(0, 0, .5, 1, 1.5, 1), Direction.WEST, new AABB(0, 0, 0, 1, 1.5, .5));
		// The side cell (PART 1) is a half-block 1.5 high on the side given by the facing, for
		// example x from .5 to 1 when facing north.
		part1.forEach((facing, box) -> assertEquals(box, show.m_5940_(show.m_49966_().m_61124_(DisplayBlock.FACING, facing).m_61124_(DisplayBlock.PART, 1), level, new BlockPos(0, 0, 0), null).m_83215_()));
		// The statue's shape is inset by .1 on each side and is one block high.
		assertEquals(new AABB(.1, 0, .1, .9, 1, .9), Statues.STATUE.get().m_5940_(Statues.STATUE.get().m_49966_(), level, new BlockPos(0, 0, 0), null).m_83215_());
		var e = place(Statues.STATUE.get(), player("Lighter", 60.5), new BlockPos(60, 100, 0));
		e.material = new Block(Block.Properties.of()) {
			@Override public int getLightEmission(BlockState s, net.minecraft.world.level.BlockGetter l, BlockPos p) { return 12; }
		}.m_49966_();
		var top = new BlockPos(60, 101, 0);
		// The upper cell reports the material's light of 12.
		assertEquals(12, Statues.STATUE.get().getLightEmission(level.m_8055_(top), level, top));
		var north = Statues.STATUE.get().m_49966_();
		assertEquals(Direction.EAST, Statues.STATUE.get().m_6843_(north, Rotation.CLOCKWISE_90).m_61143_(DisplayBlock.FACING));
		assertEquals(Direction.SOUTH, Statues.STATUE.get().m_6943_(north, Mirror.LEFT_RIGHT).m_61143_(DisplayBlock.FACING));
		// Rotating 90 degrees clockwise turns north to east. LEFT_RIGHT mirrors north to south,
		// while FRONT_BACK leaves north as it is.
		assertEquals(Direction.NORTH, Statues.STATUE.get().m_6943_(north, Mirror.FRONT_BACK).m_61143_(DisplayBlock.FACING));
	}
}
