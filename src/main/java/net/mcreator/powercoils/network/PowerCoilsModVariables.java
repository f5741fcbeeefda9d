/*
 * Keeps six boolean coil flags for each player as a serializable data attachment and mirrors them
 * from server to client. The server copy is authoritative. On login, respawn and dimension change,
 * the whole set is serialized to NBT and sent to that player in a sync message, and the client
 * overwrites its own attachment with the decoded values. A clone handler carries the flags over to
 * the new player object. The message codec and handler are registered during common setup.
 */
package net.mcreator.powercoils.network;

import java.util.function.Supplier;

import net.mcreator.powercoils.PowerCoilsMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class PowerCoilsModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "power_coils");
	/**
	 * AttachmentType.serializable saves the flags with the player through serializeNBT and
	 * deserializeNBT; a player with no stored data gets a fresh PlayerVariables with every flag
	 * false.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registering during common setup pairs the message type with its codec and handler before
		// any player can log in and trigger a sync.
		PowerCoilsMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Only the server-side player sends; on a client the entity is not a ServerPlayer and
			// nothing happens.
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// All six flags are copied whether or not the clone follows a death, so they survive
			// dying and leaving the End.
			PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
			// A new instance is filled instead of reusing the original's, so the old and new
			// player objects never share one mutable object.
			PlayerVariables clone = new PlayerVariables();
			clone.RegenCoil = original.RegenCoil;
			clone.GravityCoil = original.GravityCoil;
			clone.FusionCoil = original.FusionCoil;
			clone.SnowyGravityCoil = original.SnowyGravityCoil;
			clone.SpeedCoilSoundCooldown = original.SpeedCoilSoundCooldown;
			clone.DualGravityCoilSoundCooldown = original.DualGravityCoilSoundCooldown;
			if (!event.isWasDeath()) {
			}
			event.getEntity().setData(PLAYER_VARIABLES, clone);
		}
	}

	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		public boolean RegenCoil = false;
		public boolean GravityCoil = false;
		public boolean FusionCoil = false;
		public boolean SnowyGravityCoil = false;
		/**
		 * The two sound cooldown flags are saved, cloned and synced exactly like the coil flags.
		 */
		public boolean SpeedCoilSoundCooldown = false;
		public boolean DualGravityCoilSoundCooldown = false;

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putBoolean("RegenCoil", RegenCoil);
			nbt.putBoolean("GravityCoil", GravityCoil);
			nbt.putBoolean("FusionCoil", FusionCoil);
			nbt.putBoolean("SnowyGravityCoil", SnowyGravityCoil);
			nbt.putBoolean("SpeedCoilSoundCooldown", SpeedCoilSoundCooldown);
			nbt.putBoolean("DualGravityCoilSoundCooldown", DualGravityCoilSoundCooldown);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// getBoolean returns false for a missing key, so a tag lacking one of these names
			// loads that flag as false instead of failing.
			RegenCoil = nbt.getBoolean("RegenCoil");
			GravityCoil = nbt.getBoolean("GravityCoil");
			FusionCoil = nbt.getBoolean("FusionCoil");
			SnowyGravityCoil = nbt.getBoolean("SnowyGravityCoil");
			SpeedCoilSoundCooldown = nbt.getBoolean("SpeedCoilSoundCooldown");
			DualGravityCoilSoundCooldown = nbt.getBoolean("DualGravityCoilSoundCooldown");
		}

		/**
		 * Nothing here sends updates apart from the three player events, so a flag changed on the
		 * server reaches the client only when this is called.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final CustomPacketPayload.Type<PlayerVariablesSyncMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("power_coils", "player_variables_sync"));
		/**
		 * Encoding writes the flags as one NBT compound and decoding reads it into a fresh
		 * PlayerVariables, so both sides depend on the key names in serializeNBT and
		 * deserializeNBT.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data.serializeNBT(buffer.registryAccess())),
				(RegistryFriendlyByteBuf buffer) -> {
					PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
					message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
					return message;
				});

		@Override
		public CustomPacketPayload.Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Only clientbound messages are applied; a copy sent toward the server is ignored.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				context.enqueueWork(() -> {
					// The round trip through serializeNBT and deserializeNBT updates the client's
					// existing attachment object in place with the received values.
					context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess()));
				}).exceptionally(e -> {
					// If applying throws, the connection is closed with the exception message as
					// the reason.
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
