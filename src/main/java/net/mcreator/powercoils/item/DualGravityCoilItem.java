/*
 * Defines the dual gravity coil boots as iron-material armor, made concrete by the nested Boots
 * class. On the client, a mod-bus subscriber registers item extensions so the worn boots render
 * with the coil model: it bakes the coil layer and hangs its boot parts on a humanoid model's
 * legs. Boots adds one tooltip line and, on each inventory tick, runs the boots tick procedure
 * only while that exact stack sits in the feet slot.
 */
package net.mcreator.powercoils.item;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.mcreator.powercoils.client.model.Modeldual_gravity_coil;
import net.mcreator.powercoils.init.PowerCoilsModItems;
import net.mcreator.powercoils.procedures.DualGravityCoilBootsTickEventProcedure;
import net.mcreator.powercoils.procedures.DualGravityCoilSpecialInformationProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

/**
 * Listening on the mod bus and only on the client means registerItemExtensions is found
 * automatically and is never called on a dedicated server.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public abstract class DualGravityCoilItem extends ArmorItem {
	public DualGravityCoilItem(ArmorItem.Type type, Item.Properties properties) {
		// Armor values come from the iron material; only the slot type varies.
		super(ArmorMaterials.IRON, type, properties);
	}

	@SubscribeEvent
	public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
		// The extension is bound to DUAL_GRAVITY_COIL_BOOTS, so the item must already be
		// registered by the time this event fires.
		event.registerItem(new IClientItemExtensions() {
			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
				// Only the legs carry the coil model's boots; the other parts stay empty.
				Modeldual_gravity_coil model = new Modeldual_gravity_coil(Minecraft.getInstance().getEntityModels().bakeLayer(Modeldual_gravity_coil.LAYER_LOCATION));
				// A single empty part is shared by all non-leg slots. HumanoidModel looks up each
				// of the seven names, so every key must be present even when it has nothing to
				// draw.
				ModelPart empty = new ModelPart(Collections.emptyList(), Collections.emptyMap());
				// The layer is baked again on every call. The leg keys must match HumanoidModel's
				// part names, or the boots would not follow the legs.
				return new HumanoidModel<>(new ModelPart(Collections.emptyList(),
						Map.of("left_leg", model.LeftBoot, "right_leg", model.RightBoot, "head", empty, "hat", empty, "body", empty, "right_arm", empty, "left_arm", empty)));
			}
		}, PowerCoilsModItems.DUAL_GRAVITY_COIL_BOOTS.get());
	}

	public static class Boots extends DualGravityCoilItem {
		public Boots() {
			// Boots never stack, so each pair keeps its own slot.
			super(ArmorItem.Type.BOOTS, new Item.Properties().stacksTo(1));
		}

		@Override
		public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
			super.appendHoverText(itemstack, context, list, flag);
			// The tooltip text comes from the information procedure and is added after the default
			// lines.
			list.add(Component.literal(DualGravityCoilSpecialInformationProcedure.execute()));
		}

		@Override
		public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			super.inventoryTick(itemstack, world, entity, slot, selected);
			// Runs only while this stack is worn, not while it is carried.
			if (entity instanceof LivingEntity living && living.getItemBySlot(EquipmentSlot.FEET) == itemstack)
				DualGravityCoilBootsTickEventProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
		}
	}
}
