package net.mcreator.powercoils.procedures;

import net.mcreator.powercoils.PowerCoilsMod;
import net.mcreator.powercoils.configuration.PowerCoilServerConfigConfiguration;
import net.mcreator.powercoils.init.PowerCoilsModMobEffects;
import net.mcreator.powercoils.network.PowerCoilsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Handles one call for the Dual Gravity Coil. It may play a deploy sound, weakens vertical pull,
 * scales f_19789_ and applies two short effects.
 */
public class DualGravityCoilBootsTickEventProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!(PowerCoilServerConfigConfiguration.MUTE_DEPLOY_SOUNDS.get())) {
			// The sound depends on m_21023_ being false for DUAL_GRAVITY_COIL_EFFECT, the effect
			// this method applies for 2 ticks at its end.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((PowerCoilsModMobEffects.DUAL_GRAVITY_COIL_EFFECT.get())) : false))) {
				if (PowerCoilServerConfigConfiguration.ANTISPAM.get()) {
					if (!((entity.getCapability(PowerCoilsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PowerCoilsModVariables.PlayerVariables())).DualGravityCoilSoundCooldown
							== true)) {
						// The flag is set before the sound plays and cleared by work queued with a
						// delay of 60, so calls in between stay silent.
						boolean cooldownActive = true;
						entity.getCapability(PowerCoilsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DualGravityCoilSoundCooldown = cooldownActive;
							capability.syncPlayerVariables(entity);
						});
						if (world instanceof Level && !world.m_5776_()) {
							Level _level = (Level) world;
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("power_coils:gravity_coil")), SoundSource.PLAYERS,
										(float) 0.6, 1);
							} else {
								_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("power_coils:gravity_coil")), SoundSource.PLAYERS, (float) 0.6, 1, false);
							}
						}
						PowerCoilsMod.queueServerWork(60, () -> {
							boolean cooldownReset = false;
							entity.getCapability(PowerCoilsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DualGravityCoilSoundCooldown = cooldownReset;
								capability.syncPlayerVariables(entity);
							});
						});
					}
				} else {
					if (world instanceof Level && !world.m_5776_()) {
						Level _level = (Level) world;
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("power_coils:gravity_coil")), SoundSource.PLAYERS,
									(float) 0.6, 1);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("power_coils:gravity_coil")), SoundSource.PLAYERS, (float) 0.6, 1, false);
						}
					}
				}
			}
		}
		// With this on, a true m_6144_ skips the gravity change and the amplifier effect. The
		// custom effect at the end still applies.
		if (PowerCoilServerConfigConfiguration.DUAL_GRAVITY_COIL_SNEAKING.get()) {
			if (!entity.m_6144_()) {
				if (!entity.m_20072_()) {
					if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21255_() : false))) {
						if (!(entity instanceof Player && ((Player) entity).m_150110_().f_35935_)) {
							// Zero vertical velocity is skipped because the formula would add
							// 0.0616 and lift a resting entity. For example, -0.1 becomes
							// -0.1/0.98 + 0.0616 ≈ -0.0404.
							if (!(entity.m_20184_().m_7098_() == 0)) {
								// undo vanilla gravity and apply a weaker pull instead
								entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 1 * (entity.m_20184_().m_7098_() / 0.98 + 0.08 - 0.0184), entity.m_20184_().m_7094_()));
							}
							// This runs on every call, so f_19789_ shrinks geometrically: 10.0
							// becomes 2.3, then about 0.53.
							entity.f_19789_ = (float) (entity.f_19789_ * 0.23);
						}
					}
				}
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 2, (int) (PowerCoilServerConfigConfiguration.DUAL_GRAVITY_COIL_JUMP.get() - 1), (false), (false)));
				}
			}
		} else {
			if (!entity.m_20072_()) {
				if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21255_() : false))) {
					if (!(entity instanceof Player && ((Player) entity).m_150110_().f_35935_)) {
						if (!(entity.m_20184_().m_7098_() == 0)) {
							// undo vanilla gravity and apply a weaker pull instead
							entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 1 * (entity.m_20184_().m_7098_() / 0.98 + 0.08 - 0.0184), entity.m_20184_().m_7094_()));
						}
						entity.f_19789_ = (float) (entity.f_19789_ * 0.23);
					}
				}
			}
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 2, (int) (PowerCoilServerConfigConfiguration.DUAL_GRAVITY_COIL_JUMP.get() - 1), (false), (false)));
			}
		}
		if (entity instanceof LivingEntity _entity) {
			if (!_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance((PowerCoilsModMobEffects.DUAL_GRAVITY_COIL_EFFECT.get()), 2, (0), (false), (false)));
		}
	}
}
