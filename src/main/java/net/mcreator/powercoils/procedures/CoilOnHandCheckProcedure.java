/*
 * Runs after every player tick and drives the coil effects from what the player holds in either
 * hand. When neither hand holds an item tagged power_coils:power_coils, the four coil flags in the
 * player's PLAYER_VARIABLES data are cleared. Otherwise each known coil held in either hand runs
 * its own in-hand tick procedure, and each flagged coil not held has its flag cleared. Every flag
 * write is followed by a sync call. Example: gravity coil in the off hand and regeneration coil in
 * the main hand runs both procedures and clears the fusion and snowy gravity flags.
 */
package net.mcreator.powercoils.procedures;

import javax.annotation.Nullable;

import net.mcreator.powercoils.init.PowerCoilsModItems;
import net.mcreator.powercoils.network.PowerCoilsModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Registration on the event bus lets the static listener below receive player ticks without manual
 * wiring.
 */
@EventBusSubscriber
public class CoilOnHandCheckProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Passes the player's own level and position on so the coil procedures act where the
		// player stands; the regeneration coil plays its sound there.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it forwards null as the event, which the private
	 * overload never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// Null entities are ignored so getData below is never called on null.
		if (entity == null)
			return;
		// Non-living entities count as holding ItemStack.EMPTY in both hands, which is outside the
		// tag, so they take this branch. A player with untagged items in both hands also lands
		// here; a tagged item in either hand leads to the per-coil checks.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("power_coils:power_coils")))) && !((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("power_coils:power_coils")))))
		{
			{
				// Each flag is written and synced in its own block, so sync is called once per
				// flag.
				PowerCoilsModVariables.PlayerVariables _vars = entity.getData(PowerCoilsModVariables.PLAYER_VARIABLES);
				_vars.GravityCoil = false;
				_vars.syncPlayerVariables(entity);
			}
			{
				PowerCoilsModVariables.PlayerVariables _vars = entity.getData(PowerCoilsModVariables.PLAYER_VARIABLES);
				_vars.RegenCoil = false;
				_vars.syncPlayerVariables(entity);
			}
			{
				PowerCoilsModVariables.PlayerVariables _vars = entity.getData(PowerCoilsModVariables.PLAYER_VARIABLES);
				_vars.FusionCoil = false;
				_vars.syncPlayerVariables(entity);
			}
			{
				PowerCoilsModVariables.PlayerVariables _vars = entity.getData(PowerCoilsModVariables.PLAYER_VARIABLES);
				_vars.SnowyGravityCoil = false;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			// Main and off hand count equally. If the gravity coil is in neither hand, its flag is
			// reset so it does not stay true after the coil is put away.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == PowerCoilsModItems.GRAVITY_COIL.get()
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == PowerCoilsModItems.GRAVITY_COIL.get()) {
				GravityCoilItemInHandTickProcedure.execute(world, x, y, z, entity);
			} else {
				{
					PowerCoilsModVariables.PlayerVariables _vars = entity.getData(PowerCoilsModVariables.PLAYER_VARIABLES);
					_vars.GravityCoil = false;
					_vars.syncPlayerVariables(entity);
				}
			}
			// Only the speed coil's procedure is called here; no flag is written for it either
			// way.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == PowerCoilsModItems.SPEED_COIL.get()
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == PowerCoilsModItems.SPEED_COIL.get()) {
				SpeedCoilItemInHandTickProcedure.execute(world, x, y, z, entity);
			}
			// Clearing RegenCoil when the coil is not held also lets a fresh heal be queued as
			// soon as it is held again, even if an earlier one is still pending.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == PowerCoilsModItems.REGENERATION_COIL.get()
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == PowerCoilsModItems.REGENERATION_COIL.get()) {
				RegenerationCoilItemInHandTickProcedure.execute(world, x, y, z, entity);
			} else {
				{
					PowerCoilsModVariables.PlayerVariables _vars = entity.getData(PowerCoilsModVariables.PLAYER_VARIABLES);
					_vars.RegenCoil = false;
					_vars.syncPlayerVariables(entity);
				}
			}
			// Same hold-or-reset pattern as the gravity coil, applied to the FusionCoil flag.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == PowerCoilsModItems.FUSION_COIL.get()
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == PowerCoilsModItems.FUSION_COIL.get()) {
				FusionCoilItemInHandTickProcedure.execute(world, x, y, z, entity);
			} else {
				{
					PowerCoilsModVariables.PlayerVariables _vars = entity.getData(PowerCoilsModVariables.PLAYER_VARIABLES);
					_vars.FusionCoil = false;
					_vars.syncPlayerVariables(entity);
				}
			}
			// Same hold-or-reset pattern again, applied to the SnowyGravityCoil flag.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == PowerCoilsModItems.SNOWY_GRAVITY_COIL.get()
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == PowerCoilsModItems.SNOWY_GRAVITY_COIL.get()) {
				SnowyGravityCoilItemInHandTickProcedure.execute(world, x, y, z, entity);
			} else {
				{
					PowerCoilsModVariables.PlayerVariables _vars = entity.getData(PowerCoilsModVariables.PLAYER_VARIABLES);
					_vars.SnowyGravityCoil = false;
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
