/*
 * Applies the snowy gravity coil's per-tick effects: a deploy sound shared with the gravity coil,
 * weakened gravity, short jump-boost and marker effects, and an optional snowflake trail. The
 * sound is considered only when the 2-tick marker is missing. With antispam on, it is gated
 * further by the player's own SnowyGravityCoil flag, which is set, synced and cleared by server
 * work after 60 ticks. The gravity and fall handling matches the gravity coil's, and one snowflake
 * is sent per call while particles are enabled and the entity is out of water.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SnowyGravityCoilItemInHandTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!PowerCoilsServerConfigConfiguration.MUTE_DEPLOY_SOUNDS.get()) {
			// A marker added within the last 2 ticks means the coil is already deployed.
			if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(PowerCoilsModMobEffects.SNOWY_GRAVITY_COIL_EFFECT))) {
				if (PowerCoilsServerConfigConfiguration.ANTISPAM.get()) {
					// A separate flag means this coil's antispam window does not block the plain
					// gravity coil's sound.
					if (!(entity.getData(PowerCoilsModVariables.PLAYER_VARIABLES).SnowyGravityCoil)) {
						{
							PowerCoilsModVariables.PlayerVariables _vars = entity.getData(PowerCoilsModVariables.PLAYER_VARIABLES);
							_vars.SnowyGravityCoil = true;
							_vars.syncPlayerVariables(entity);
						}
						if (!world.isClientSide()) {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									// The snowy coil reuses the power_coils:gravity_coil sound,
									// broadcast to nearby players at volume 0.6.
									_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("power_coils:gravity_coil")),
											SoundSource.PLAYERS, 0.6F, 1);
								} else {
									_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("power_coils:gravity_coil")),
											SoundSource.PLAYERS, 0.6F, 1, false);
								}
							}
						}
						// The flag clears 60 ticks after deployment, whether or not the coil is
						// still held.
						PowerCoilsMod.queueServerWork(60, () -> {
							{
								PowerCoilsModVariables.PlayerVariables _vars = entity.getData(PowerCoilsModVariables.PLAYER_VARIABLES);
								_vars.SnowyGravityCoil = false;
								_vars.syncPlayerVariables(entity);
							}
						});
					}
				} else {
					if (!world.isClientSide()) {
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("power_coils:gravity_coil")),
										SoundSource.PLAYERS, 0.6F, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("power_coils:gravity_coil")),
										SoundSource.PLAYERS, 0.6F, 1, false);
							}
						}
					}
				}
			}
		}
		// Water, gliding and creative flight leave both motion and fall distance to vanilla.
		if (!entity.isInWaterOrBubble()) {
			if (!(entity instanceof LivingEntity _livEnt && _livEnt.isFallFlying())) {
				if (!(entity instanceof Player && ((Player) entity).getAbilities().flying)) {
					// Resting entities with zero vertical speed are skipped. As a worked case, a
					// vanilla-updated -0.5684 becomes -0.5684/0.98 + 0.08 - 0.0184 = -0.5184.
					if (!(entity.getDeltaMovement().y() == 0)) {
						// undo vanilla gravity and apply a weaker pull instead
						entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), entity.getDeltaMovement().y() / 0.98 + 0.08 - 0.0184, entity.getDeltaMovement().z()));
					}
					// A fall distance of 0.5 drops to 0.115 on each qualifying tick.
					entity.fallDistance = (float) (entity.fallDistance * 0.23);
				}
			}
		}
		// The amplifier is SNOWY_GRAVITY_COIL_JUMP minus 1, so a configured level of 3 gives
		// amplifier 2. It is applied on the server only, for 2 ticks, with no particles.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 2, (int) (PowerCoilsServerConfigConfiguration.SNOWY_GRAVITY_COIL_JUMP.get() - 1), (false), (false)));
		// Renewing the marker is what keeps later calls silent.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(PowerCoilsModMobEffects.SNOWY_GRAVITY_COIL_EFFECT, 2, 0, (false), (false)));
		// Water is checked again here because this block sits outside the gravity checks, so the
		// trail still appears while gliding or flying.
		if (PowerCoilsServerConfigConfiguration.SNOWY_GRAVITY_COIL_PARTICLES.get() && !entity.isInWaterOrBubble()) {
			// Only a server level can broadcast particles: one snowflake 0.25 above the position,
			// spread 0.1 on each axis, at speed 0.05. Three ticks give three snowflakes.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.SNOWFLAKE, x, (y + 0.25), z, 1, 0.1, 0.1, 0.1, 0.05);
		}
	}
}
