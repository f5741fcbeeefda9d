/*
 * Plain single-stack item for the gravity coil. Its tooltip appends one line from
 * GravityCoilSpecialInformationProcedure after the default lines.
 */
package net.mcreator.powercoils.item;

import java.util.List;

import net.mcreator.powercoils.procedures.GravityCoilSpecialInformationProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class GravityCoilItem extends Item {
	public GravityCoilItem() {
		// stacksTo(1) keeps each coil in its own slot.
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		list.add(Component.literal(GravityCoilSpecialInformationProcedure.execute()));
	}
}
