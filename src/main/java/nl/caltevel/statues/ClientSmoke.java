/*
 * Runs a fixed script on a single-player client when the gzstatues.clientSmoke system property is
 * true. A counter advances at the end of each client tick. Once a level, player and server exist
 * and no screen is open, numbered steps build a scene on the server and open the sculpt, statue
 * and showcase screens in turn. Each screen is captured, and a success marker is written at the
 * end. The static fields carry this state between ticks, and the three positions are shared by the
 * build step and the screen openers.
 */
package nl.caltevel.statues;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;

// Scripted client run that builds a test scene and takes screenshots when gzstatues.clientSmoke is set.
@Mod.EventBusSubscriber(modid = Statues.ID, value = Dist.CLIENT)
public final class ClientSmoke {
  static int boot, tick;
  static boolean loading, ready;
  /**
   * All three positions sit at y 200, directly on the floor laid at y 199: the statue at x 3, the
   * showcase at x -3 and the sculpt blocks at x 0.
   */
  static BlockPos sculpt = new BlockPos(0, 200, 0), display = new BlockPos(3, 200, 0), show = new BlockPos(-3, 200, 0);

  @SubscribeEvent
  public static void tick(TickEvent.ClientTickEvent event) {
    if (!Boolean.getBoolean("gzstatues.clientSmoke") || event.phase != TickEvent.Phase.END) return;
    Minecraft mc = Minecraft.m_91087_();
    if (mc.m_91265_() != null) return;
    if (mc.f_91073_ == null) {
      // The load call is made once, after more than 60 idle ticks, and loading stays true, so a
      // slow load is never started a second time.
      if (!loading && ++boot > 60) {
        loading = true;
        mc.m_231466_().m_233133_(new TitleScreen(), "StatuesQA");
      }
      return;
    }
    if (mc.f_91074_ == null || mc.m_91092_() == null) return;
    // Latched on the first tick with a player, a server and no screen open. All step numbers
    // below count from that tick.
    if (!ready) {
      if (mc.f_91080_ != null) return;
      ready = true;
    }
    int t = ++tick;
    if (t == 20) mc.m_91092_().execute(() -> {
      ServerLevel w = mc.m_91092_().m_129783_();
      // Takes the first connected player, so the script assumes one player, and an empty list
      // would throw.
      ServerPlayer p = mc.m_91092_().m_6846_().m_11314_().get(0);
      w.m_8615_(6000L);
      p.m_143403_(GameType.CREATIVE);
      p.m_8999_(w, .5, 200, 3.5, 180, 3);
      p.f_19789_ = 0;
      // Lays a 15 by 11 floor, x -7..7 and z -2..8, one block below every scene position.
      for (int x = -7; x <= 7; ++x) for (int z = -2; z <= 8; ++z) w.m_7731_(new BlockPos(x, 199, z), Blocks.f_50222_.m_49966_(), 3);
      w.m_7731_(sculpt, Blocks.f_50069_.m_49966_(), 3);
      w.m_7731_(sculpt.m_7494_(), Blocks.f_50069_.m_49966_(), 3);
      // SOUTH is +z, the side where the player is placed at z 3.5.
      BlockState s = Statues.STATUE.get().m_49966_().m_61124_(DisplayBlock.FACING, Direction.SOUTH);
      w.m_7731_(display, s, 3);
      // Setting the state alone creates only the root. The placement hook adds the extra cells and
      // sets the owner.
      Statues.STATUE.get().m_6402_(w, display, s, p, ItemStack.f_41583_);
      // The cast relies on the root cell holding a DisplayEntity, which DisplayBlock creates only
      // for PART 0.
      DisplayEntity e = (DisplayEntity) w.m_7702_(display);
      e.painted = true;
      e.profile = p.m_36316_();
      e.m_6836_(0, new ItemStack(Items.f_42468_));
      e.m_6836_(1, new ItemStack(Items.f_42469_));
      e.m_6836_(4, new ItemStack(Items.f_42388_));
      e.m_6836_(5, new ItemStack(Items.f_42740_));
      BlockState sh = Statues.SHOWCASE.get().m_49966_().m_61124_(DisplayBlock.FACING, Direction.SOUTH);
      w.m_7731_(show, sh, 3);
      Statues.SHOWCASE.get().m_6402_(w, show, sh, p, ItemStack.f_41583_);
      ((DisplayEntity) w.m_7702_(show)).m_6836_(0, new ItemStack(Items.f_42388_));
      p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Statues.HAMMER.get()));
    });
    if (t == 60) mc.m_91092_().execute(() -> {
      ServerPlayer p = mc.m_91092_().m_6846_().m_11314_().get(0);
      // Logs whether SculptTool accepts the sculpt position, where the player stands and what
      // SculptTool.hammer reports, to help diagnose a failed sculpt screen.
      System.out.println("[Statues QA] sculpt candidate=" + SculptTool.candidate(p.m_9236_(), sculpt) + " position=" + p.m_20182_() + " hammer=" + SculptTool.hammer(p));
      // The buffer carries the sculpt position and true, matching the true passed to DisplayMenu
      // here. open() and DisplayBlock write false for a display's own screen.
      NetworkHooks.openScreen(p, new SimpleMenuProvider((id, inv, pl) -> new DisplayMenu(id, inv, sculpt, true), Component.m_237113_("Sculpt")), b -> {
        b.m_130064_(sculpt);
        b.writeBoolean(true);
      });
    });
    // Each screen gets 30 to 40 ticks between opening and its screenshot: sculpt opens at 60 and
    // is shot at 100, and the others open at 160 and 210 and are shot 30 ticks later.
    if (t == 100) shot(mc, "sculpt.png");
    if (t == 120) mc.f_91074_.m_6915_();
    if (t == 145) shot(mc, "world-displays.png");
    if (t == 160) open(mc, display);
    if (t == 190) shot(mc, "equipment.png");
    if (t == 210) open(mc, show);
    if (t == 240) shot(mc, "showcase.png");
    if (t == 260) {
      try {
        // Writes the marker to the working directory before the client stops. A failed write throws
        // instead of reporting success.
        Files.writeString(Path.of("client-smoke.json"), "{\"success\":true,\"screens\":[\"sculpt\",\"world displays\",\"equipment\",\"showcase\"]}");
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
      mc.m_91395_();
    }
  }

  static void open(Minecraft mc, BlockPos pos) {
    mc.m_91092_().execute(() -> {
      ServerPlayer p = mc.m_91092_().m_6846_().m_11314_().get(0);
      p.m_8999_(p.m_284548_(), pos.m_123341_() + .5, 200, 3.5, 180, 0);
      DisplayEntity e = (DisplayEntity) p.m_284548_().m_7702_(pos);
      NetworkHooks.openScreen(p, e, b -> {
        b.m_130064_(pos);
        b.writeBoolean(false);
      });
    });
  }

  static void shot(Minecraft mc, String name) {
    // Every name except world-displays.png must be taken while a StatueScreen is open. Otherwise
    // an AssertionError is thrown that reports the screen, position and menu class.
    if (!(mc.f_91080_ instanceof StatueScreen) && !name.equals("world-displays.png")) throw new AssertionError("Missing statue screen: " + name + " screen=" + mc.f_91080_ + " pos=" + mc.f_91074_.m_20182_() + " menu=" + mc.f_91074_.f_36096_.getClass().getName());
    Screenshot.m_92295_(mc.f_91069_, name, mc.m_91385_(), c -> {
    });
  }
}
