/*
 * Runs each tick while the speed coil is held: it may play a deploy sound, then refreshes a speed
 * boost and the coil's own marker effect, then may puff sprint particles. The sound check runs
 * before the marker effect is added. Both effects last 2 ticks and are renewed every tick, so the
 * sound fires on the first tick of holding and again only after the effects lapse. With antispam
 * on, a synced per-player flag blocks repeats until queued server work clears it 18 ticks later.
 */
package net.mcreator.powercoils.procedures;

import net.mcreator.powercoils.PowerCoilsMod;
import net.mcreator.powercoils.configuration.PowerCoilsServerConfigConfiguration;
import net.mcreator.powercoils.init.PowerCoilsModMobEffects;
import net.mcreator.powercoils.network.PowerCoilsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class SpeedCoilItemInHandTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		if (!PowerCoilsServerConfigConfiguration.MUTE_DEPLOY_SOUNDS.get()) {
			// The deploy sound only plays while the coil effect is not yet active
			if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(PowerCoilsModMobEffects.SPEED_COIL_EFFECT))) {
				if (PowerCoilsServerConfigConfiguration.ANTISPAM.get()) {
					// The flag is set and synced before the sound plays, so any tick inside the
					// 18-tick window skips this whole branch.
					if (!(entity.getData(PowerCoilsModVariables.PLAYER_VARIABLES).SpeedCoilSoundCooldown)) {
						{
							PowerCoilsModVariables.PlayerVariables _vars = entity.getData(PowerCoilsModVariables.PLAYER_VARIABLES);
							_vars.SpeedCoilSoundCooldown = true;
							_vars.syncPlayerVariables(entity);
						}
						if (!world.isClientSide()) {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									// A null player argument means every nearby player, the holder
									// included, hears the sound.
									_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("power_coils:speed_coil")),
											SoundSource.PLAYERS, 1.5F, 1);
								} else {
									_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("power_coils:speed_coil")),
											SoundSource.PLAYERS, 1.5F, 1, false);
								}
							}
						}
						// Release the sound cooldown after 18 ticks
						PowerCoilsMod.queueServerWork(18, () -> {
							{
								PowerCoilsModVariables.PlayerVariables _vars = entity.getData(PowerCoilsModVariables.PLAYER_VARIABLES);
								_vars.SpeedCoilSoundCooldown = false;
								_vars.syncPlayerVariables(entity);
							}
						});
					}
				} else {
					// Without antispam, the sound repeats on every tick the marker effect is
					// missing.
					if (!world.isClientSide()) {
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("power_coils:speed_coil")),
										SoundSource.PLAYERS, 1.5F, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("power_coils:speed_coil")),
										SoundSource.PLAYERS, 1.5F, 1, false);
							}
						}
					}
				}
			}
		}
		if (entity instanceof LivingEntity _livEnt && _livEnt.level().isClientSide() == false) {
			// The amplifier is the config level minus one, so a config value of 3 gives amplifier
			// 2, which is Speed III. The two false flags make the effect non-ambient and hide its
			// particles.
			_livEnt.addEffect(new MobEffectInstance(MobEffects.SPEED, 2, (int) (PowerCoilsServerConfigConfiguration.SPEED_COIL_SPEED.get() - 1), (false), (false)));
		}
		if (entity instanceof LivingEntity _livEnt && _livEnt.level().isClientSide() == false) {
			// Adding this marker effect is what stops the deploy sound on later ticks.
			_livEnt.addEffect(new MobEffectInstance(PowerCoilsModMobEffects.SPEED_COIL_EFFECT, 2, 0, (false), (false)));
		}
		if (PowerCoilsServerConfigConfiguration.SPEED_COIL_PARTICLES.get()) {
			// Particles appear only while sprinting, not while gliding with elytra, and not in
			// water.
			if (entity.isSprinting() && !(entity instanceof LivingEntity _livEnt && _livEnt.isFallFlying()) && !isInWaterOrBubble(entity)) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.POOF, x, (y + 0.25), z, 1, 0.1, 0.1, 0.1, 0.05);
			}
		}
	}

	private static boolean isInWaterOrBubble(Entity entity) {
		// A bubble column counts as water here, so it also blocks the particles.
		return entity.isInWater() || entity.getInBlockState().is(Blocks.BUBBLE_COLUMN);
	}
}
