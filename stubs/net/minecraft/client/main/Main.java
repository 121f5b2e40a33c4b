// Host stand-in.
package net.minecraft.client.main;

import java.io.File;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

public class Main {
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
