/*
 * Wires the mod into NeoForge when it is constructed. It registers the sound, item, tab,
 * attachment and mob-effect registries on the mod bus, adds the server and client config files,
 * and subscribes this instance to the game bus so the post-tick handler runs. addNetworkMessage
 * stores each payload as a deferred callback, and those callbacks are applied when the payload
 * registration event fires, so messages must be added before then. queueServerWork feeds a shared
 * concurrent queue of delayed actions that the tick handler counts down and runs.
 */
package net.mcreator.powercoils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;

import net.mcreator.powercoils.configuration.PowerCoilsConfigConfiguration;
import net.mcreator.powercoils.configuration.PowerCoilsServerConfigConfiguration;
import net.mcreator.powercoils.init.PowerCoilsModItems;
import net.mcreator.powercoils.init.PowerCoilsModMobEffects;
import net.mcreator.powercoils.init.PowerCoilsModSounds;
import net.mcreator.powercoils.init.PowerCoilsModTabs;
import net.mcreator.powercoils.network.PowerCoilsModVariables;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("power_coils")
public class PowerCoilsMod {
	public PowerCoilsMod(IEventBus modEventBus, ModContainer modContainer) {
		// Without this registration the @SubscribeEvent tick method never receives server ticks,
		// so queued work would never run.
		NeoForge.EVENT_BUS.register(this);
		modEventBus.addListener(this::registerNetworking);
		PowerCoilsModSounds.REGISTRY.register(modEventBus);
		PowerCoilsModItems.REGISTRY.register(modEventBus);
		PowerCoilsModTabs.REGISTRY.register(modEventBus);
		PowerCoilsModVariables.ATTACHMENT_TYPES.register(modEventBus);
		PowerCoilsModMobEffects.REGISTRY.register(modEventBus);
		modContainer.registerConfig(ModConfig.Type.SERVER, PowerCoilsServerConfigConfiguration.SPEC, "power_coils_server_config.toml");
		modContainer.registerConfig(ModConfig.Type.CLIENT, PowerCoilsConfigConfiguration.SPEC, "power_coils_config.toml");
	}

	/**
	 * The registrar exists only inside the registration event, so each message waits here as a
	 * callback until then.
	 */
	private static final List<Consumer<PayloadRegistrar>> MESSAGES = new ArrayList<>();

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		// playBidirectional lets the same payload type travel either way, decoded by one codec and
		// handled by one handler.
		MESSAGES.add(registrar -> registrar.playBidirectional(id, reader, handler));
	}

	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		// Every payload is registered under the version string "1".
		final PayloadRegistrar registrar = event.registrar("1");
		MESSAGES.forEach(message -> message.accept(registrar));
	}

	/**
	 * Each entry pairs an action with its remaining tick count. The concurrent queue allows work
	 * to be added while the tick handler is iterating.
	 */
	private static final Collection<Map.Entry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * tick must be at least 1. A count of 60 reaches zero on the 60th post-tick after queuing,
	 * while 0 or less is decremented past zero and never matches.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// Work queued while the due work runs is not in this tick's list, so it waits for the
		// next tick.
		List<Map.Entry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			work.setValue(work.getValue() - 1);
			if (work.getValue() == 0)
				actions.add(work);
		});
		// Actions run only after the counting pass has finished, and the ones that ran are then
		// removed by entry equality.
		actions.forEach(e -> e.getKey().run());
		workQueue.removeAll(actions);
	}
}
