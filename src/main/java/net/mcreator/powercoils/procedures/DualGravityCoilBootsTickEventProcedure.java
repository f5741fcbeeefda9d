/*
 * For one entity per call, this may play a deploy sound, then weakens falling and grants jump
 * boost, and finally marks the entity with a two-tick custom effect. The custom effect also serves
 * as state: because each call renews it, the sound only plays on the first call after a gap. With
 * antispam on, a per-entity flag synced through player variables blocks repeat sounds until queued
 * server work clears it 60 ticks later. Falling is not changed while the entity is in water or a
 * bubble column, elytra flying or in player flight.
 */
package net.mcreator.powercoils.procedures;

import net.mcreator.powercoils.PowerCoilsMod;
import net.mcreator.powercoils.configuration.PowerCoilsServerConfigConfiguration;
import net.mcreator.powercoils.init.PowerCoilsModMobEffects;
import net.mcreator.powercoils.network.PowerCoilsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * Handles one call for the Dual Gravity Coil. It may play a deploy sound, weakens vertical pull,
 * scales fallDistance and applies two short effects.
 */
public class DualGravityCoilBootsTickEventProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Muting skips only the sound block; the movement and effect steps below still run.
		if (!(PowerCoilsServerConfigConfiguration.MUTE_DEPLOY_SOUNDS.get())) {
			// The sound depends on hasEffect being false for DUAL_GRAVITY_COIL_EFFECT, the effect
			// this method applies for 2 ticks at its end.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect((PowerCoilsModMobEffects.DUAL_GRAVITY_COIL_EFFECT)) : false))) {
				if (PowerCoilsServerConfigConfiguration.ANTISPAM.get()) {
					// The flag is set before the sound plays, and only the task queued with a
					// 60-tick delay clears it. That is 3 seconds at 20 ticks per second, so calls
					// in that window play nothing.
					if (!entity.getData(PowerCoilsModVariables.PLAYER_VARIABLES).DualGravityCoilSoundCooldown) {
						{
							PowerCoilsModVariables.PlayerVariables _vars = entity.getData(PowerCoilsModVariables.PLAYER_VARIABLES);
							_vars.DualGravityCoilSoundCooldown = true;
							_vars.syncPlayerVariables(entity);
						}
						// The sound is played only on the server. A null player in playSound makes
						// the sound reach every nearby player, including this entity, at volume
						// 0.6 and pitch 1.
						if (world instanceof Level && !world.isClientSide()) {
							Level _level = (Level) world;
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("power_coils:gravity_coil")), SoundSource.PLAYERS,
										(float) 0.6, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("power_coils:gravity_coil")), SoundSource.PLAYERS, (float) 0.6, 1, false);
							}
						}
						PowerCoilsMod.queueServerWork(60, () -> {
							{
								PowerCoilsModVariables.PlayerVariables _vars = entity.getData(PowerCoilsModVariables.PLAYER_VARIABLES);
								_vars.DualGravityCoilSoundCooldown = false;
								_vars.syncPlayerVariables(entity);
							}
						});
					}
				} else {
					if (world instanceof Level && !world.isClientSide()) {
						Level _level = (Level) world;
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("power_coils:gravity_coil")), SoundSource.PLAYERS,
									(float) 0.6, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("power_coils:gravity_coil")), SoundSource.PLAYERS, (float) 0.6, 1, false);
						}
					}
				}
			}
		}
		// With this on, a true isShiftKeyDown skips the gravity change and the jump boost. The
		// custom effect at the end still applies.
		if (PowerCoilsServerConfigConfiguration.DUAL_GRAVITY_COIL_SNEAKING.get()) {
			if (!entity.isShiftKeyDown()) {
				if (!entity.isInWaterOrBubble()) {
					if (!((entity instanceof LivingEntity _livEnt ? _livEnt.isFallFlying() : false))) {
						if (!(entity instanceof Player && ((Player) entity).getAbilities().flying)) {
							// A vertical speed of exactly 0, such as standing still, is left
							// alone. Otherwise a speed of -0.5 becomes -0.5 / 0.98 + 0.08 -
							// 0.0184, which is about -0.4486, so the downward speed grows more
							// slowly than usual.
							if (!(entity.getDeltaMovement().y() == 0)) {
								// undo vanilla gravity and apply a weaker pull instead
								entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), 1 * (entity.getDeltaMovement().y() / 0.98 + 0.08 - 0.0184), entity.getDeltaMovement().z()));
							}
							// This runs on every call, so fallDistance shrinks geometrically: 10.0
							// becomes 2.3, then about 0.53.
							entity.fallDistance = (float) (entity.fallDistance * 0.23);
						}
					}
				}
				// Jump boost is applied even in water or during flight, because it sits outside
				// those checks. The amplifier is the configured level minus 1, truncated to an
				// int: the default 4.0 gives amplifier 3, and 1.5 gives 0. The 2-tick duration
				// makes the boost run out unless a call renews it, and both false flags make it
				// non-ambient and hide its particles.
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 2, (int) (PowerCoilsServerConfigConfiguration.DUAL_GRAVITY_COIL_JUMP.get() - 1), (false), (false)));
				}
			}
		} else {
			// Same steps as the sneak-gated path, but pressing shift does not skip them.
			if (!entity.isInWaterOrBubble()) {
				if (!((entity instanceof LivingEntity _livEnt ? _livEnt.isFallFlying() : false))) {
					if (!(entity instanceof Player && ((Player) entity).getAbilities().flying)) {
						if (!(entity.getDeltaMovement().y() == 0)) {
							// undo vanilla gravity and apply a weaker pull instead
							entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), 1 * (entity.getDeltaMovement().y() / 0.98 + 0.08 - 0.0184), entity.getDeltaMovement().z()));
						}
						// Runs even when vertical speed is 0, so the fall distance keeps shrinking
						// while the entity stands still.
						entity.fallDistance = (float) (entity.fallDistance * 0.23);
					}
				}
			}
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 2, (int) (PowerCoilsServerConfigConfiguration.DUAL_GRAVITY_COIL_JUMP.get() - 1), (false), (false)));
			}
		}
		// Applied on every call that gets this far, whether the entity is sneaking or not, on the
		// server only. This 2-tick effect is the one the sound check tests for, so renewing it on
		// each call keeps the deploy sound from repeating.
		if (entity instanceof LivingEntity _entity) {
			if (!_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance((PowerCoilsModMobEffects.DUAL_GRAVITY_COIL_EFFECT), 2, (0), (false), (false)));
		}
	}
}
