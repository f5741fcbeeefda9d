/*
 * Builds a NeoForge config spec with two boolean options under a "Visual" section: an alternate
 * handheld coil model, off by default, and a raised arm pose, on by default.
 */
package net.mcreator.powercoils.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class PowerCoilsConfigConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Boolean> ALT_COIL_MODEL;
	public static final ModConfigSpec.ConfigValue<Boolean> ARM_POSE;
	static {
		BUILDER.push("Visual");
		ALT_COIL_MODEL = BUILDER.comment("If true, the handheld coil model is replaced for a bigger and slimmer version").define("Alt Coil Model", false);
		ARM_POSE = BUILDER.comment("If true, coils in hand are held up like a spyglass").define("Arm Pose", true);
		BUILDER.pop();

		// SPEC has to be built after every define call and the pop, or later options would be left
		// out of it.
		SPEC = BUILDER.build();
	}
}
