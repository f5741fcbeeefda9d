/*
 * Applied each tick while a regeneration coil is in hand. It plays a sound when the coil's marker
 * effect is absent, queues a delayed heal guarded by the RegenCoil flag, and refreshes two short
 * effects. The marker effect is renewed on every call with a 2-tick duration. It therefore stays
 * active while the coil is held, so the sound plays only when the coil is first held again. The
 * flag is set before the heal is queued and cleared by the queued task, so no second heal is
 * queued while it stays set.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RegenerationCoilItemInHandTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(PowerCoilsModMobEffects.REGEN_COIL_EFFECT))) {
			// The sound plays only server-side; playSound with a null player sends it to all
			// nearby players, at volume 0.4 and pitch 1.
			if (!world.isClientSide()) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("power_coils:regen_coil")), SoundSource.PLAYERS, 0.4f, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("power_coils:regen_coil")), SoundSource.PLAYERS, 0.4f, 1, false);
					}
				}
			}
		}
		if (!entity.getData(PowerCoilsModVariables.PLAYER_VARIABLES).RegenCoil) {
			{
				PowerCoilsModVariables.PlayerVariables _vars = entity.getData(PowerCoilsModVariables.PLAYER_VARIABLES);
				_vars.RegenCoil = true;
				_vars.syncPlayerVariables(entity);
			}
			// The heal runs later through the mod's server work queue with a delay of 10. Until
			// then RegenCoil stays true, so later calls skip this block.
			PowerCoilsMod.queueServerWork(10, () -> {
				// Heals only when below max health; non-living entities compare -1 with -1 and are
				// skipped. The amount added is half the configured REGEN_COIL_HEAL value.
				if ((entity instanceof LivingEntity _entGetHealth ? _entGetHealth.getHealth() : -1f) < (entity instanceof LivingEntity _entGetMaxHealth ? _entGetMaxHealth.getMaxHealth() : -1f)) {
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((float) ((entity instanceof LivingEntity _entGetHealth ? _entGetHealth.getHealth() : -1f) + PowerCoilsServerConfigConfiguration.REGEN_COIL_HEAL.get() / 2));
				}
				{
					// Clearing the flag lets the next call queue another heal, so heals repeat
					// about once per delay while the coil stays in hand.
					PowerCoilsModVariables.PlayerVariables _vars = entity.getData(PowerCoilsModVariables.PLAYER_VARIABLES);
					_vars.RegenCoil = false;
					_vars.syncPlayerVariables(entity);
				}
			});
		}
		// Vanilla regeneration and the marker effect are both applied server-side only, for 2
		// ticks at amplifier 0 with no ambient flag or particles. Renewing them each call keeps
		// them active while the coil is held.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 2, 0, (false), (false)));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(PowerCoilsModMobEffects.REGEN_COIL_EFFECT, 2, 0, (false), (false)));
	}
}
