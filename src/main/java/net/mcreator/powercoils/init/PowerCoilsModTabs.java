/*
 * Adds the six coil items to the vanilla Tools and Utilities creative tab, in the order listed,
 * whenever that tab's contents are built.
 */
package net.mcreator.powercoils.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class PowerCoilsModTabs {
	/**
	 * No tab is registered on this register here, so the coils appear only in the vanilla tab.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "power_coils");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once per tab, so this key check keeps the items out of every other tab;
		// == works because resource keys are interned.
		if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			tabData.accept(PowerCoilsModItems.GRAVITY_COIL.get());
			tabData.accept(PowerCoilsModItems.SPEED_COIL.get());
			tabData.accept(PowerCoilsModItems.REGENERATION_COIL.get());
			tabData.accept(PowerCoilsModItems.FUSION_COIL.get());
			tabData.accept(PowerCoilsModItems.SNOWY_GRAVITY_COIL.get());
			tabData.accept(PowerCoilsModItems.DUAL_GRAVITY_COIL_BOOTS.get());
		}
	}
}
