/*
 * Drives the statue code through real level calls at 0,200,0: it detects sculpt candidates, sends
 * sculpt packets from a fake player holding the hammer, round-trips a display's saved data, and
 * checks multipart roots, collision and drops. It then places a showcase in each horizontal facing
 * and looks up three recipes. A failed check throws, and the catch rethrows after printing the
 * trace. The JSON report is written only after every check has passed.
 */
package nl.caltevel.statues;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Self-test run on server start when the gzstatues.smoke system property is set; the server is stopped afterwards.
 */
@Mod.EventBusSubscriber(modid = Statues.ID)
public class Smoke {
    @SubscribeEvent
    public static void started(ServerStartedEvent event) {
        if (!Boolean.getBoolean("gzstatues.smoke")) return;
        var server = event.getServer();
        try {
            var level = server.m_129783_();
            var origin = new BlockPos(0, 200, 0);
            // Loads the origin's chunk before any blocks are set there.
            level.m_46745_(origin);
            level.m_7731_(origin, Blocks.f_50069_.m_49966_(), 3);
            level.m_7731_(origin.m_7494_(), Blocks.f_50069_.m_49966_(), 3);
            check(SculptTool.candidate(level, origin), "Two block sculpt detection");
            level.m_7731_(origin.m_7494_(), Blocks.f_50087_.m_49966_(), 3);
            // Per the check's label, the block placed above is an inventory block, and a stack
            // with it on top must not count as a candidate.
            check(!SculptTool.candidate(level, origin), "Inventory block exclusion");
            // Puts the upper stone back so the packet tests below have a valid two-block pair.
            level.m_7731_(origin.m_7494_(), Blocks.f_50069_.m_49966_(), 3);
            var player = FakePlayerFactory.getMinecraft(level);
            player.m_6034_(0.5, 200, 2.5);
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Statues.HAMMER.get()));
            // The open menu carries session 9. An edit sent with 8 must leave the stone untouched,
            // and only the edit sent with 9 may turn both blocks into a statue.
            player.f_36096_ = new DisplayMenu(9, player.m_150109_(), origin, true);
            Network.apply(player, new Network.Edit(8, Pose.defaults(), ""));
            check(level.m_8055_(origin).m_60713_(Blocks.f_50069_), "Reject wrong session");
            Network.apply(player, new Network.Edit(9, Pose.defaults(), ""));
            check(level.m_8055_(origin).m_60713_(Statues.STATUE.get()) && level.m_8055_(origin.m_7494_()).m_60713_(Statues.STATUE.get()), "Server authoritative sculpt packet");
            var state = Statues.STATUE.get().m_49966_();
            level.m_7731_(origin, state, 3);
            // PART 1 marks the upper half, so with the root at origin the two blocks form one
            // statue.
            level.m_7731_(origin.m_7494_(), state.m_61124_(DisplayBlock.PART, 1), 3);
            var display = (DisplayEntity) level.m_7702_(origin);
            display.pose[2] = 0.3f;
            display.painted = true;
            display.skinName = "Example";
            display.m_6836_(4, new ItemStack(Items.f_42388_));
            var copy = new DisplayEntity(origin, state);
            // Saves the display and loads the result into a fresh entity, so the next check proves
            // the pose, slot 4 item and painted flag survive.
            copy.m_142466_(display.m_187482_());
            check(copy.pose[2] == 0.3f && copy.m_8020_(4).m_150930_(Items.f_42388_) && copy.painted, "NBT pose/material/equipment persistence");
            check(DisplayBlock.root(origin.m_7494_(), level.m_8055_(origin.m_7494_())).equals(origin), "Upper interaction root");
            check(!state.m_60742_(level, origin, CollisionContext.m_82749_()).m_83281_(), "Statue collision");
            // Counts the slot 4 items already lying nearby, so the checks below measure only the
            // change.
            int before = count(level, origin, Items.f_42388_);
            // Breaking the upper half with drops must clear the root and drop the item exactly
            // once. Breaking the now empty origin afterwards must add nothing.
            level.m_46961_(origin.m_7494_(), true);
            check(level.m_8055_(origin).m_60795_(), "Upper break removes root");
            check(count(level, origin, Items.f_42388_) == before + 1, "Equipment returned once");
            level.m_46961_(origin, true);
            check(count(level, origin, Items.f_42388_) == before + 1, "No repeated equipment drop");
            for (var facing : Direction.Plane.HORIZONTAL) {
                var showcase = Statues.SHOWCASE.get().m_49966_().m_61124_(DisplayBlock.FACING, facing);
                level.m_7731_(origin, showcase, 3);
                // Runs the placement hook with no placer and an empty stack. The cell checks below
                // expect it to have filled every cell of the showcase.
                Statues.SHOWCASE.get().m_6402_(level, origin, showcase, null, ItemStack.f_41583_);
                for (var cell : Statues.SHOWCASE.get().cells(origin, showcase)) {
                    check(DisplayBlock.root(cell, level.m_8055_(cell)).equals(origin), "Showcase orientation root");
                    check(!level.m_8055_(cell).m_60812_(level, cell).m_83281_(), "Showcase collision");
                }
                // Breaks a cell beside the root, turned from the facing, and the next check
                // requires this to clear the root as well.
                level.m_46961_(origin.m_121945_(facing.m_122427_()), true);
                check(level.m_8055_(origin).m_60795_(), "Showcase side removal");
            }
            for (var name : new String[]{"hammer", "palette", "showcase"}) check(server.m_129894_().m_44043_(new ResourceLocation(Statues.ID, name)).isPresent(), "Recipe " + name);
            // The list of checks is fixed text and is not built from the checks that actually ran.
            Files.writeString(Path.of("statues-smoke.json"), "{\"success\":true,\"checks\":[\"sculpt materials\",\"inventory exclusion\",\"NBT persistence\",\"multipart roots\",\"collision\",\"four orientations\",\"break cleanup\",\"recipes\"]}");
        } catch (Throwable t) {
            t.printStackTrace();
            // An AssertionError is a Throwable too, so failed checks also come through here and
            // surface wrapped.
            throw new RuntimeException(t);
        } finally {
            // Runs on both success and failure, so a failed test still stops the server.
            server.m_7570_(false);
        }
    }

    /**
     * Sums stack sizes, not entities, over matching item entities in the block's box grown by 4 on
     * every side, so one dropped stack of 2 counts as 2.
     */
    static int count(ServerLevel level, BlockPos pos, Item item) {
        return level.m_45976_(ItemEntity.class, new AABB(pos).m_82400_(4)).stream().filter(e -> e.m_32055_().m_150930_(item)).mapToInt(e -> e.m_32055_().m_41613_()).sum();
    }

    static void check(boolean value, String name) {
        if (!value) throw new AssertionError(name);
    }
}
