/*
 * Builds the regeneration coil tooltip line, giving its description only while Shift is held.
 */
package net.mcreator.powercoils.procedures;

import net.minecraft.client.gui.screens.Screen;

public class RegenerationCoilSpecialInformationProcedure {
	public static String execute() {
		if (Screen.hasShiftDown()) {
			return "\u00A77When on your hand, makes you regen a heart each second";
		}
		return "\u00A77Press \u00A7bSHIFT \u00A77for information";
	}
}
