// Host stand-in.
package net.minecraft.client.main;

import java.io.*;
import net.minecraft.client.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.fml.*;

public class Main {
	/**
	 * Reads no launch arguments; the real client parses them.
	 */
	public static void main(String[] args) {
		System.setProperty("java.awt.headless", "true");
		try {
			var mc = new Minecraft(new File("."));
			ModLoader.load(Dist.CLIENT);
			mc.run();
		} catch (Throwable t) { t.printStackTrace(); System.exit(1); }
		System.exit(0);
	}
}
