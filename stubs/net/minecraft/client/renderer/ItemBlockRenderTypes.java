// Host stand-in.
package net.minecraft.client.renderer;

import java.util.*;
import net.minecraft.world.level.block.*;

public final class ItemBlockRenderTypes {
	public static final Map<Block, RenderType> LAYERS = new HashMap<>();
	public static void setRenderLayer(Block block, RenderType type) { LAYERS.put(block, type); }
}
