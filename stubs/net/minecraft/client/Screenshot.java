// Host stand-in.
package net.minecraft.client;

import java.awt.image.*;
import java.io.*;
import java.util.function.*;
import javax.imageio.*;
import net.minecraft.network.chat.*;

public final class Screenshot {
	public static void m_92295_(File gameDirectory, String name, BufferedImage target, Consumer<Component> callback) {
		var file = new File(gameDirectory, "screenshots/" + name);
		file.getParentFile().mkdirs();
		// Writes synchronously and throws on failure, whereas Minecraft reports failure through
		// the callback.
		try { ImageIO.write(target, "png", file); } catch (IOException e) { throw new UncheckedIOException(e); }
		callback.accept(Component.m_237113_("Saved screenshot as " + name));
	}
}
