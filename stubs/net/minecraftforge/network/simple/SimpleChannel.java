// Host stand-in.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
	private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();
	/**
	 * Index and direction are ignored; messages are keyed by class alone, unlike the real channel.
	 */
	public <M> MessageBuilder<M> messageBuilder(Class<M> type, int index, NetworkDirection direction) { return new MessageBuilder<>(type); }
	public <M> void sendToServer(M message) { var mc = Minecraft.m_91087_(); sendToServer(message, mc.m_91092_().getPlayer(mc.f_91074_.m_20148_())); }
	public <M> void sendToServer(M message, ServerPlayer sender) {
		var b = (MessageBuilder<M>) messages.get(message.getClass());
		if (b == null) throw new IllegalArgumentException("Unregistered message " + message.getClass());
		var buf = new FriendlyByteBuf();
		b.encoder.accept(message, buf);
		var decoded = b.decoder.apply(buf);
		var context = new NetworkEvent.Context(sender);
		// No packet travels; decoding and handling happen in-process.
		sender.server.execute(() -> b.consumer.accept(decoded, () -> context));
	}
	public class MessageBuilder<M> {
		private final Class<M> type;
		private BiConsumer<M, FriendlyByteBuf> encoder;
		private Function<FriendlyByteBuf, M> decoder;
		private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;
		MessageBuilder(Class<M> type) { this.type = type; }
		public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> e) { encoder = e; return this; }
		public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> d) { decoder = d; return this; }
		public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> c) { consumer = c; return this; }
		public void add() { messages.put(type, this); }
	}
}
