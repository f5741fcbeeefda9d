/*
 * Registers six coil items under the power_coils namespace through a deferred register. On the
 * client, it also gives five of them a render-model item property. The DeferredItem holders
 * resolve with get() only after the register has been added to the mod event bus. Each property
 * callback ignores the stack, level and entity. It returns whatever
 * GravityCoilPropertyValueProviderProcedure.execute() gives, cast to float, so the five coils
 * always report the same value at once.
 */
package net.mcreator.powercoils.init;

import net.mcreator.powercoils.item.DualGravityCoilItem;
import net.mcreator.powercoils.item.FusionCoilItem;
import net.mcreator.powercoils.item.GravityCoilItem;
import net.mcreator.powercoils.item.RegenerationCoilItem;
import net.mcreator.powercoils.item.SnowyGravityCoilItem;
import net.mcreator.powercoils.item.SpeedCoilItem;
import net.mcreator.powercoils.procedures.GravityCoilPropertyValueProviderProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PowerCoilsModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("power_coils");
	public static final DeferredItem<Item> GRAVITY_COIL = REGISTRY.register("gravity_coil", GravityCoilItem::new);
	public static final DeferredItem<Item> SPEED_COIL = REGISTRY.register("speed_coil", SpeedCoilItem::new);
	public static final DeferredItem<Item> REGENERATION_COIL = REGISTRY.register("regeneration_coil", RegenerationCoilItem::new);
	public static final DeferredItem<Item> FUSION_COIL = REGISTRY.register("fusion_coil", FusionCoilItem::new);
	public static final DeferredItem<Item> SNOWY_GRAVITY_COIL = REGISTRY.register("snowy_gravity_coil", SnowyGravityCoilItem::new);
	/**
	 * The boots are built with the nested Boots constructor of DualGravityCoilItem and get no
	 * render-model property below.
	 */
	public static final DeferredItem<Item> DUAL_GRAVITY_COIL_BOOTS = REGISTRY.register("dual_gravity_coil_boots", DualGravityCoilItem.Boots::new);

	@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ItemsClientSideHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void clientLoad(FMLClientSetupEvent event) {
			// enqueueWork defers these registrations to the main thread after the parallel setup
			// phase, as work touching shared vanilla state should be.
			event.enqueueWork(() -> {
				// The property id is a model override key: an item model JSON can pick an override
				// when the returned float reaches that override's threshold.
				ItemProperties.register(GRAVITY_COIL.get(), ResourceLocation.parse("power_coils:gravity_coil_render_model"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
					return (float) GravityCoilPropertyValueProviderProcedure.execute();
				});
				ItemProperties.register(SPEED_COIL.get(), ResourceLocation.parse("power_coils:speed_coil_render_model"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
					return (float) GravityCoilPropertyValueProviderProcedure.execute();
				});
				ItemProperties.register(REGENERATION_COIL.get(), ResourceLocation.parse("power_coils:regeneration_coil_render_model"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
					return (float) GravityCoilPropertyValueProviderProcedure.execute();
				});
				ItemProperties.register(FUSION_COIL.get(), ResourceLocation.parse("power_coils:fusion_coil_render_model"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
					return (float) GravityCoilPropertyValueProviderProcedure.execute();
				});
				ItemProperties.register(SNOWY_GRAVITY_COIL.get(), ResourceLocation.parse("power_coils:snowy_gravity_coil_render_model"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
					return (float) GravityCoilPropertyValueProviderProcedure.execute();
				});
			});
		}
	}
}
