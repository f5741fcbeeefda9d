/*
 * Registers four coil sound events in the power_coils namespace, each with a variable range, so
 * how far a sound carries follows the volume it is played at. Each event's id equals its registry
 * name.
 */
package net.mcreator.powercoils.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PowerCoilsModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "power_coils");
	/**
	 * Registry name and sound id must match so that the sounds.json entry named gravity_coil
	 * resolves to this event.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> GRAVITY_COIL = REGISTRY.register("gravity_coil",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("power_coils", "gravity_coil")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SPEED_COIL = REGISTRY.register("speed_coil",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("power_coils", "speed_coil")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FUSION_COIL = REGISTRY.register("fusion_coil",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("power_coils", "fusion_coil")));
	public static final DeferredHolder<SoundEvent, SoundEvent> REGEN_COIL = REGISTRY.register("regen_coil",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("power_coils", "regen_coil")));
}
