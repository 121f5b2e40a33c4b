/*
 * Client-only wiring on the mod event bus. Client setup pairs Statues.MENU with a factory that
 * builds a StatueScreen from the menu, inventory and title, and gives Statues.SHOWCASE a render
 * layer. The renderer event attaches StatueRenderer to Statues.DISPLAY.
 */
package nl.caltevel.statues;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = Statues.ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class Client {
  @SubscribeEvent
  public static void setup(FMLClientSetupEvent e) {
    // enqueueWork runs both calls later on the main thread rather than on the thread that fired
    // the setup event.
    e.enqueueWork(() -> {
      MenuScreens.m_96206_(Statues.MENU.get(), (m, inventory, title) -> new StatueScreen(m, inventory, title));
      ItemBlockRenderTypes.setRenderLayer(Statues.SHOWCASE.get(), RenderType.m_110463_());
    });
  }

  @SubscribeEvent
  public static void renderers(EntityRenderersEvent.RegisterRenderers e) {
    e.registerBlockEntityRenderer(Statues.DISPLAY.get(), StatueRenderer::new);
  }
}
