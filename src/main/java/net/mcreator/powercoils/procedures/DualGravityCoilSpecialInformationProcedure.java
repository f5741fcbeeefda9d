/*
 * Builds the dual gravity coil tooltip line, giving its description only while Shift is held.
 */
package net.mcreator.powercoils.procedures;

import net.minecraft.client.gui.screens.Screen;

public class DualGravityCoilSpecialInformationProcedure {
	public static String execute() {
		if (Screen.hasShiftDown()) {
			return "\u00A77When on your feet, makes you jump higher and fall slower";
		}
		return "\u00A77Press \u00A7bSHIFT \u00A77for information";
	}
}
