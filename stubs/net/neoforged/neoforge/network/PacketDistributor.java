// Stand-in for the host (NeoForge): runs a payload through its registered codec and hands it to its handler on the client.
package net.neoforged.neoforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Ignores the target player and any extra payloads, encoding, decoding and handling only the first
 * payload at once on the calling thread with a client-bound context, where NeoForge sends every
 * payload over that player's connection.
 */
public class PacketDistributor {
	@SuppressWarnings("unchecked")
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		PayloadRegistrar.Registered<CustomPacketPayload> registered = (PayloadRegistrar.Registered<CustomPacketPayload>) PayloadRegistrar.PAYLOADS.get(payload.type());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		registered.codec().encoder().accept(buffer, payload);
		registered.handler().handle(registered.codec().decoder().apply(buffer), new Context(PacketFlow.CLIENTBOUND, Minecraft.getInstance().player, new Connection()));
	}

	public record Context(PacketFlow flow, Player player, Connection connection) implements IPayloadContext {
		public CompletableFuture<Void> enqueueWork(Runnable work) {
			return CompletableFuture.runAsync(work, Runnable::run);
		}
	}
}
