/*
 * Builds the snowy gravity coil tooltip line: the full description while Shift is down, otherwise
 * a prompt to press it.
 */
package net.mcreator.powercoils.procedures;

import net.minecraft.client.gui.screens.Screen;

public class SnowyGravityCoilSpecialInformationProcedure {
	public static String execute() {
		if (Screen.hasShiftDown()) {
			return "\u00A77When on your hand, makes you jump higher, fall slower and leave a snowy trail as you move";
		}
		return "\u00A77Press \u00A7bSHIFT \u00A77for information";
	}
}
