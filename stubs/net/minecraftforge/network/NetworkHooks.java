// Host stand-in.
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;

public final class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
		if (player.f_36096_ != player.inventoryMenu) player.m_6915_();
		int id = player.nextContainerCounter();
		var menu = provider.m_7208_(id, player.m_150109_(), player);
		if (menu == null) return;
		var buf = new FriendlyByteBuf();
		extraData.accept(buf);
		player.f_36096_ = menu;
		// No packet is sent; the buffer goes straight to a local screen.
		if (player.client != null) MenuScreens.create(menu.getType(), player.client, id, provider.m_5446_(), buf);
	}
}
