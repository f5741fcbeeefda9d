/*
 * Returns 1 when the ALT_COIL_MODEL config option is enabled and 0 otherwise, as a double.
 */
package net.mcreator.powercoils.procedures;

import net.mcreator.powercoils.configuration.PowerCoilsConfigConfiguration;

public class GravityCoilPropertyValueProviderProcedure {
	public static double execute() {
		if (!PowerCoilsConfigConfiguration.ALT_COIL_MODEL.get())
			return 0;
		return 1;
	}
}
