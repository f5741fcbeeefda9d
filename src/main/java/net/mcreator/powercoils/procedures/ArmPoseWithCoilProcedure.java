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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the Forge event bus; the handler exists only on the client, so these poses affect
 * rendering only.
 */
@Mod.EventBusSubscriber
public class ArmPoseWithCoilProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onEventTriggered(RenderPlayerEvent.Pre event) {
		// The cast assumes the renderer's model is a HumanoidModel; any other model type throws
		// ClassCastException.
		execute(event, event.getEntity(), (HumanoidModel<?>) event.getRenderer().m_7200_());
	}

	public static void execute(Entity entity, HumanoidModel Model) {
		execute(null, entity, Model);
	}

	/**
	 * Does nothing if the entity or model is null.
	 */
	private static void execute(@Nullable Event event, Entity entity, HumanoidModel Model) {
		if (entity == null || Model == null)
			return;
		if ((boolean) PowerCoilsConfigConfiguration.ARM_POSE.get()) {
			// Non-living entities fall back to ItemStack.f_41583_. A stack matches when it has the
			// power_coils:power_coils tag and is not DUAL_GRAVITY_COIL_BOOTS, even if the boots
			// are tagged.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("power_coils:power_coils")))
					&& (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() != PowerCoilsModItems.DUAL_GRAVITY_COIL_BOOTS.get()) {
				Model.f_102816_ = HumanoidModel.ArmPose.SPYGLASS;
			}
			if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("power_coils:power_coils")))
					&& (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21206_() : ItemStack.f_41583_).m_41720_() != PowerCoilsModItems.DUAL_GRAVITY_COIL_BOOTS.get()) {
				Model.f_102815_ = HumanoidModel.ArmPose.SPYGLASS;
			}
		} else if (!(boolean) PowerCoilsConfigConfiguration.ARM_POSE.get()) {
			if ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("power_coils:power_coils")))
					&& (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_).m_41720_() != PowerCoilsModItems.DUAL_GRAVITY_COIL_BOOTS.get()) {
				Model.f_102816_ = HumanoidModel.ArmPose.EMPTY;
			}
			if ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21206_() : ItemStack.f_41583_)
					.m_204117_(ItemTags.create(new ResourceLocation("power_coils:power_coils")))
					&& (entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21206_() : ItemStack.f_41583_).m_41720_() != PowerCoilsModItems.DUAL_GRAVITY_COIL_BOOTS.get()) {
				Model.f_102815_ = HumanoidModel.ArmPose.EMPTY;
			}
		}
	}
}
