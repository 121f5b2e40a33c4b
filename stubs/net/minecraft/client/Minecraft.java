// Host stand-in.
package net.minecraft.client;

import com.mojang.authlib.*;
import com.mojang.blaze3d.vertex.*;
import java.awt.Font;
import java.awt.image.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;

public class Minecraft {
	public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> RENDERER_PROVIDERS = new HashMap<>();
	private static Minecraft instance;
	public LocalPlayer player, f_91074_;
	public Level level, f_91073_;
	public Screen f_91080_;
	public final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 9), f_91062_ = font;
	public final File f_91069_;
	public final int width = 854, height = 480;
	private final BufferedImage canvas = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
	private final GuiGraphics graphics = new GuiGraphics(canvas.createGraphics());
	private final Renderer renderer = new Renderer();
	private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();
	private MinecraftServer server;
	private boolean running = true;
	public Minecraft(File gameDirectory) { f_91069_ = gameDirectory; instance = this; }
	public static Minecraft m_91087_() { return instance; }
	public static Minecraft getInstance() { return instance; }
	public MinecraftServer m_91092_() { return server; }
	public Object m_91265_() { return null; }
	public Minecraft m_231466_() { return this; }
	/**
	 * Both arguments are ignored. No save is loaded; instead a fresh integrated server with one
	 * offline player is started, unlike Minecraft's world loading.
	 */
	public void m_233133_(Screen lastScreen, String worldName) { startIntegratedServer(); }
	public Renderer m_91290_() { return renderer; }
	public Renderer getEntityRenderDispatcher() { return renderer; }
	public Renderer m_91291_() { return renderer; }
	public Renderer getItemRenderer() { return renderer; }
	public Renderer m_91289_() { return renderer; }
	public Renderer getBlockRenderer() { return renderer; }
	public Renderer m_167973_() { return renderer; }
	public Renderer getEntityModels() { return renderer; }
	public Renderer getBlockEntityRenderDispatcher() { return renderer; }
	public Renderer m_91098_() { return renderer; }
	public Renderer m_91109_() { return renderer; }
	public BufferedImage m_91385_() { return canvas; }
	public void m_91395_() { running = false; }
	public void setScreen(Screen screen) { if (f_91080_ != null) f_91080_.removed(); f_91080_ = screen; if (screen != null) screen.init(this, width, height); }
	public <E extends BlockEntity> BlockEntityRenderer<E> getRenderer(E be) {
		var p = RENDERER_PROVIDERS.get(be.getType());
		return p == null ? null : (BlockEntityRenderer<E>) renderers.computeIfAbsent(be.getType(), t -> p.m_173570_(new BlockEntityRendererProvider.Context(renderer, renderer, renderer, renderer, renderer, font)));
	}
	public void startIntegratedServer() {
		server = MinecraftServer.start();
		var profile = new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(StandardCharsets.UTF_8)), "Player");
		var sp = new ServerPlayer(server, server.m_129783_(), profile);
		sp.client = this;
		server.m_6846_().m_11314_().add(sp);
		level = f_91073_ = server.m_129783_().client = new Level(true);
		player = f_91074_ = new LocalPlayer(level, profile);
		setScreen(null);
	}
	public void run() throws InterruptedException { while (running) { runTick(); Thread.sleep(50); } }
	/**
	 * Unlike Minecraft's tick, this only posts the client tick phases and ticks the server on the
	 * same thread. It then draws the block entities within their renderer's view distance, and the
	 * screen, onto a fixed canvas.
	 */
	public void runTick() {
		for (var phase : TickEvent.Phase.values()) MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
		if (server != null) server.tick();
		graphics.fill(0, 0, width, height, 0xFF78A7FF);
		if (level != null) for (var be : List.copyOf(level.blockEntities.values())) {
			var r = getRenderer(be);
			var p = be.m_58899_();
			if (r == null || player.m_20275_(p.x() + .5, p.y() + .5, p.z() + .5) >= Math.pow(r.m_142163_(), 2)) continue;
			r.m_6922_(be, 0, new PoseStack(), graphics.bufferSource(), 0xF000F0, 0);
		}
		if (f_91080_ != null) f_91080_.render(graphics, -1, -1, 0);
	}
	public class LocalPlayer extends Player {
		LocalPlayer(Level level, GameProfile profile) { super(level, profile); }
		@Override public void m_6915_() { server.execute(server.getPlayer(m_20148_())::doCloseContainer); clientSideCloseContainer(); }
		public void clientSideCloseContainer() { super.m_6915_(); setScreen(null); }
		public void follow(ServerPlayer p) {
			var inv = p.m_150109_();
			for (int i = 0; i < inventory.m_6643_(); i++)
				if (!ItemStack.m_41728_(inventory.m_8020_(i), inv.m_8020_(i))) inventory.m_6836_(i, inv.m_8020_(i).m_41777_());
			inventory.selected = inv.selected;
			m_6034_(p.m_20182_().x(), p.m_20182_().y(), p.m_20182_().z());
			yRot = p.yRot;
		}
	}
	public static class Renderer {
		public Renderer m_234586_() { return this; }
		public Renderer m_110907_() { return this; }
		public Renderer m_110882_(BlockState state) { return this; }
		public Object m_118381_(Object buffer) { return buffer; }
		public void m_269530_(LivingEntity e, ItemStack s, ItemDisplayContext c, boolean left, PoseStack pose, MultiBufferSource b, int light) {}
		/**
		 * Draws nothing. For a non-empty stack it only asks the buffer for m_110463_'s render
		 * type.
		 */
		public void m_269128_(ItemStack s, ItemDisplayContext c, int light, int overlay, PoseStack pose, MultiBufferSource b, Level level, int seed) { if (!s.m_41619_()) b.m_6299_(RenderType.m_110463_()); }
		public ResourceLocation m_240306_(GameProfile p) { return new ResourceLocation("minecraft", "skins/" + p.getId()); }
	}
}
