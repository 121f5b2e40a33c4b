// Host stand-in.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.*;

public class FMLJavaModLoadingContext {
	private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
	private final IEventBus bus = new IEventBus.Bus();
	public static FMLJavaModLoadingContext get() { return INSTANCE; }
	/**
	 * One bus shared by every mod, unlike Forge's per-mod buses.
	 */
	public IEventBus getModEventBus() { return bus; }
}
