/*
 * Before each player is rendered, this sets the arm poses on the player's humanoid model from a
 * config toggle and the items in hand. The event handler casts the renderer's model and hands it
 * to the private execute. A public overload reaches the same logic with a null event. When
 * ARM_POSE is on, each qualifying hand gets the spyglass pose; when it is off, it gets the empty
 * pose. Hands without a qualifying item keep their existing pose.
 */
package net.mcreator.powercoils.procedures;

import javax.annotation.Nullable;

import net.mcreator.powercoils.configuration.PowerCoilsConfigConfiguration;
import net.mcreator.powercoils.init.PowerCoilsModItems;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderPlayerEvent;

/**
 * Subscribed on the game event bus; the handler exists only on the client, so these poses affect
 * rendering only.
 */
@EventBusSubscriber
public class ArmPoseWithCoilProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onEventTriggered(RenderPlayerEvent.Pre event) {
		// The cast exposes the model's mutable arm-pose fields; the event is passed along but
		// never read.
		execute(event, event.getEntity(), (HumanoidModel<?>) event.getRenderer().getModel());
	}

	/**
	 * Entry for callers with no event at hand; the null event has no effect on the outcome.
	 */
	public static void execute(Entity entity, HumanoidModel Model) {
		execute(null, entity, Model);
	}

	private static void execute(@Nullable Event event, Entity entity, HumanoidModel Model) {
		// With no entity or model there is nothing to pose, so neither arm is changed.
		if (entity == null || Model == null)
			return;
		// The config value is read on every render, so toggling it changes the pose from the next
		// frame.
		if (PowerCoilsConfigConfiguration.ARM_POSE.get()) {
			// Non-living entities fall back to ItemStack.EMPTY. A stack matches when it has the
			// power_coils:power_coils tag and is not DUAL_GRAVITY_COIL_BOOTS, even if the boots
			// are tagged.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
					.is(ItemTags.create(ResourceLocation.parse("power_coils:power_coils")))
					&& (entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY).getItem() != PowerCoilsModItems.DUAL_GRAVITY_COIL_BOOTS.get()) {
				// The main-hand result always goes to the right arm and the offhand result to the
				// left.
				Model.rightArmPose = HumanoidModel.ArmPose.SPYGLASS;
			}
			if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.getOffhandItem() : ItemStack.EMPTY)
					.is(ItemTags.create(ResourceLocation.parse("power_coils:power_coils")))
					&& (entity instanceof LivingEntity _livEnt3 ? _livEnt3.getOffhandItem() : ItemStack.EMPTY).getItem() != PowerCoilsModItems.DUAL_GRAVITY_COIL_BOOTS.get()) {
				Model.leftArmPose = HumanoidModel.ArmPose.SPYGLASS;
			}
		} else if (!PowerCoilsConfigConfiguration.ARM_POSE.get()) {
			if ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.getMainHandItem() : ItemStack.EMPTY)
					.is(ItemTags.create(ResourceLocation.parse("power_coils:power_coils")))
					&& (entity instanceof LivingEntity _livEnt5 ? _livEnt5.getMainHandItem() : ItemStack.EMPTY).getItem() != PowerCoilsModItems.DUAL_GRAVITY_COIL_BOOTS.get()) {
				// EMPTY replaces whatever pose was already set for the held item with the plain
				// empty-handed pose.
				Model.rightArmPose = HumanoidModel.ArmPose.EMPTY;
			}
			if ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.getOffhandItem() : ItemStack.EMPTY)
					.is(ItemTags.create(ResourceLocation.parse("power_coils:power_coils")))
					&& (entity instanceof LivingEntity _livEnt7 ? _livEnt7.getOffhandItem() : ItemStack.EMPTY).getItem() != PowerCoilsModItems.DUAL_GRAVITY_COIL_BOOTS.get()) {
				Model.leftArmPose = HumanoidModel.ArmPose.EMPTY;
			}
		}
	}
}
