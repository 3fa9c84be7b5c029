// Stand-in for Forge 1.16.5 (not the real Forge): a mod's message channel. Client and server live in one process here: a message
// is encoded to bytes and decoded again for the other side. One to the server waits, as on a real connection, until the server
// reads its network queue (processServerBound); one to the client is handled at once.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();
	private static final Deque<Runnable> SERVER_BOUND = new ArrayDeque<>();

	private static class Codec<M> {
		final int index;
		final BiConsumer<M, PacketBuffer> encoder;
		final Function<PacketBuffer, M> decoder;
		final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

		Codec(int index, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
			this.index = index;
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}
	}

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		for (Codec<?> c : codecs.values())
			if (c.index == index)
				throw new IllegalArgumentException("Message index " + index + " is used twice on " + name);
		codecs.put(messageType, new Codec<>(index, encoder, decoder, messageConsumer));
	}

	@SuppressWarnings("unchecked")
	private <M> Runnable encode(M message, NetworkEvent.Context context) {
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		buffer.writeByte(codec.index);
		codec.encoder.accept(message, buffer);
		if (buffer.readByte() != codec.index)
			throw new IllegalStateException("Corrupt message on " + name);
		return () -> codec.handler.accept(codec.decoder.apply(buffer), () -> context);
	}

	/** The server reads the messages its clients sent, in order. */
	public static void processServerBound() {
		while (!SERVER_BOUND.isEmpty())
			SERVER_BOUND.poll().run();
	}

	/** From the local client to its player on the server. */
	public <M> void sendToServer(M message) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g == null || mc.field_71439_g.serverPlayer == null)
			throw new IllegalStateException("Not connected to a server");
		SERVER_BOUND.add(encode(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, mc.field_71439_g.serverPlayer)));
	}

	/** From the server to the client of each player the target reaches (here: the one local client, if reached). */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Minecraft mc = Minecraft.func_71410_x();
		if (ServerLifecycleHooks.getCurrentServer() == null || mc.field_71439_g == null)
			return;
		for (ServerPlayerEntity player : ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v())
			if (player == mc.field_71439_g.serverPlayer && target.reaches.test(player))
				encode(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null)).run();
	}
}
