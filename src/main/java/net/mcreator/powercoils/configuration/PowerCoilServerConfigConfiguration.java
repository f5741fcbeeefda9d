/*
 * Declares a Forge server config spec with two sections, "Sounds" and "Coil Effects". Each entry
 * is given a description, a key and a default value. The static block defines every value in order
 * between matching push and pop calls, then freezes the result into SPEC.
 */
package net.mcreator.powercoils.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class PowerCoilServerConfigConfiguration {
	/**
	 * BUILDER is shared state. Each push opens a section and each pop closes it, so every define
	 * between them is nested under that section's name; a missing pop would nest later keys one
	 * level too deep.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> ANTISPAM;
	public static final ForgeConfigSpec.ConfigValue<Boolean> MUTE_DEPLOY_SOUNDS;
	public static final ForgeConfigSpec.ConfigValue<Double> GRAVITY_COIL_JUMP;
	public static final ForgeConfigSpec.ConfigValue<Double> SNOWY_GRAVITY_COIL_JUMP;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SNOWY_GRAVITY_COIL_PARTICLES;
	public static final ForgeConfigSpec.ConfigValue<Double> DUAL_GRAVITY_COIL_JUMP;
	public static final ForgeConfigSpec.ConfigValue<Boolean> DUAL_GRAVITY_COIL_SNEAKING;
	public static final ForgeConfigSpec.ConfigValue<Double> SPEED_COIL_SPEED;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SPEED_COIL_PARTICLES;
	public static final ForgeConfigSpec.ConfigValue<Double> REGEN_COIL_HEAL;
	public static final ForgeConfigSpec.ConfigValue<Double> FUSION_COIL_JUMP;
	public static final ForgeConfigSpec.ConfigValue<Double> FUSION_COIL_SPEED;
	static {
		BUILDER.push("Sounds");
		ANTISPAM = BUILDER.comment("If true, all deploy sounds will have a cooldown based on the sound duration").define("Antispam", true);
		MUTE_DEPLOY_SOUNDS = BUILDER.comment("If true, all deploy sounds will be muted").define("Mute All Deploy Sounds", false);
		BUILDER.pop();
		BUILDER.push("Coil Effects");
		// Defining with only a default checks just that the stored value is a Double, with no
		// range limit. Fractional, zero or negative levels are therefore accepted, and any code
		// that reads these values must decide how to handle them.
		GRAVITY_COIL_JUMP = BUILDER.comment("This number defines the jump boost level given by the Gravity Coil").define("Gravity Coil Jump Boost Level", 3.0);
		SNOWY_GRAVITY_COIL_JUMP = BUILDER.comment("This number defines the jump boost level given by the Snowy Gravity Coil").define("Snowy Gravity Coil Jump Boost Level", 3.0);
		SNOWY_GRAVITY_COIL_PARTICLES = BUILDER.comment("If true, the Snowy Gravity Coil will leave particles when on the player's hand")
				.define("Snowy Gravity Coil Particles", true);
		DUAL_GRAVITY_COIL_JUMP = BUILDER.comment("This number defines the jump boost level given by the Dual Gravity Coil").define("Dual Gravity Coil Jump Boost Level", 4.0);
		DUAL_GRAVITY_COIL_SNEAKING = BUILDER.comment("If true, the Dual Gravity Coil will deactivate when the player sneaks while using it")
				.define("Dual Gravity Coil Deactivates by Sneaking", true);
		SPEED_COIL_SPEED = BUILDER.comment("This number defines the speed level given by the Speed Coil").define("Speed Coil Speed Level", 5.0);
		SPEED_COIL_PARTICLES = BUILDER.comment("If true, the Speed Coil will leave particles when the player sprints while having it on hand").define("Speed Coil Particles", true);
		REGEN_COIL_HEAL = BUILDER.comment("This number defines the healing rate per second (in half hearts) given by the Regen Coil").define("Regen Coil Healing Rate Per Second", 2.0);
		FUSION_COIL_JUMP = BUILDER.comment("This number defines the jump boost level given by the Fusion Coil").define("Fusion Coil Jump Boost Level", 3.0);
		FUSION_COIL_SPEED = BUILDER.comment("This number defines the speed level given by the Fusion Coil").define("Fusion Coil Speed Level", 5.0);
		BUILDER.pop();
		// build() runs after the last pop so that both sections are closed. SPEC is the object to
		// register, and the ConfigValue fields above read their values through it.
		SPEC = BUILDER.build();
	}
}
