// Host stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public final class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();
	public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
		// A second registration for the same type replaces the first here; Minecraft throws
		// IllegalStateException on duplicates.
		SCREENS.put(type, constructor);
	}
	public static <M extends AbstractContainerMenu> void create(MenuType<M> type, Minecraft mc, int id, Component title, FriendlyByteBuf buf) {
		var constructor = (ScreenConstructor<M, ?>) SCREENS.get(type);
		if (constructor == null) return;
		var menu = type.create(id, mc.f_91074_.m_150109_(), buf);
		mc.f_91074_.f_36096_ = menu;
		mc.setScreen(constructor.create(menu, mc.f_91074_.m_150109_(), title));
	}
	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> { U create(T menu, Inventory inventory, Component title); }
}
