// Stand-in for Minecraft/Forge: a message channel between the client and the integrated server; each message is encoded, decoded and handled at once.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SimpleChannel {
	private record Registration<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Class<?>, Registration<?>> messages = new HashMap<>();

	/**
	 * The index is ignored; unlike Forge, which keys messages by it, this stub keys them by class.
	 */
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, new Registration<>(encoder, decoder, handler));
	}

	public <M> void sendToServer(M message) {
		String name = Minecraft.m_91087_().f_91074_.m_36316_().getName();
		deliver(message, ServerLifecycleHooks.getCurrentServer().m_6846_().m_11255_(name));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		LocalPlayer client = Minecraft.m_91087_().f_91074_;
		// Unlike Forge, a message for any player other than the local client is dropped.
		if (client != null && client.m_36316_().getName().equals(target.player().m_36316_().getName()))
			deliver(message, null);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, ServerPlayer sender) {
		Registration<M> registration = (Registration<M>) messages.get(message.getClass());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		registration.encoder.accept(message, buffer);
		M received = registration.decoder.apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		registration.handler.accept(received, () -> context);
	}
}
