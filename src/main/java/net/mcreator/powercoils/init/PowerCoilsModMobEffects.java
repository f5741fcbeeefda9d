/*
 * Declares the deferred register for six coil mob effects in the power_coils namespace. Each
 * supplier builds its effect only when the registry event fires, and the DeferredHolder fields
 * hand out the registered instance from then on. Calling get() on a holder before registration
 * finds it unbound.
 */
package net.mcreator.powercoils.init;

import net.mcreator.powercoils.potion.DualGravityCoilEffectMobEffect;
import net.mcreator.powercoils.potion.FusionCoilEffectMobEffect;
import net.mcreator.powercoils.potion.GravityCoilEffectMobEffect;
import net.mcreator.powercoils.potion.RegenCoilEffectMobEffect;
import net.mcreator.powercoils.potion.SnowyGravityCoilEffectMobEffect;
import net.mcreator.powercoils.potion.SpeedCoilEffectMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PowerCoilsModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "power_coils");
	public static final DeferredHolder<MobEffect, MobEffect> GRAVITY_COIL_EFFECT = REGISTRY.register("gravity_coil_effect", () -> new GravityCoilEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> SPEED_COIL_EFFECT = REGISTRY.register("speed_coil_effect", () -> new SpeedCoilEffectMobEffect());
	/**
	 * The regeneration effect is registered as regen_coil_effect, which differs from the
	 * regeneration_coil item id, so lookups by name must use this spelling.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> REGEN_COIL_EFFECT = REGISTRY.register("regen_coil_effect", () -> new RegenCoilEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> FUSION_COIL_EFFECT = REGISTRY.register("fusion_coil_effect", () -> new FusionCoilEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> SNOWY_GRAVITY_COIL_EFFECT = REGISTRY.register("snowy_gravity_coil_effect", () -> new SnowyGravityCoilEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> DUAL_GRAVITY_COIL_EFFECT = REGISTRY.register("dual_gravity_coil_effect", () -> new DualGravityCoilEffectMobEffect());
}
