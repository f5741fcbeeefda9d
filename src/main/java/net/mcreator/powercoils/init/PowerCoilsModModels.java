/*
 * Registers the dual gravity coil's layer definition on the client mod bus, pairing its layer
 * location with the factory that builds its body layer mesh when entity renderers load.
 */
package net.mcreator.powercoils.init;

import net.mcreator.powercoils.client.model.Modeldual_gravity_coil;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PowerCoilsModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modeldual_gravity_coil.LAYER_LOCATION, Modeldual_gravity_coil::createBodyLayer);
	}
}
