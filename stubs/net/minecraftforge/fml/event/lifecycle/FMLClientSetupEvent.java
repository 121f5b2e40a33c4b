// Host stand-in.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;

public class FMLClientSetupEvent {
	public final List<Runnable> work = new ArrayList<>();
	/**
	 * Returns nothing, unlike the real method's future.
	 */
	public void enqueueWork(Runnable r) { work.add(r); }
}
