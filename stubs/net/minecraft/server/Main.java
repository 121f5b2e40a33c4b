// Host stand-in.
package net.minecraft.server;

import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.fml.*;

public class Main {
	public static void main(String[] args) {
		try {
			ModLoader.load(Dist.DEDICATED_SERVER);
			var server = MinecraftServer.start();
			System.out.println("Server started; stop it with Ctrl-C");
			// Fixed 50 ms sleep, unlike Minecraft's timed loop.
			while (server.isRunning()) { server.tick(); Thread.sleep(50); }
		} catch (Throwable t) { t.printStackTrace(); System.exit(1); }
		System.exit(0);
	}
}
