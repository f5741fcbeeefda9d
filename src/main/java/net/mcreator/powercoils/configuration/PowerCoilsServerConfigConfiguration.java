/*
 * Declares the mod's server-side settings as a NeoForge config spec, in two sections: one for
 * deploy sounds and one for the strength and visual extras of each coil. One static block fills
 * the shared builder in order, and the finished spec and each typed handle live in static fields
 * for other code to read.
 */
package net.mcreator.powercoils.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class PowerCoilsServerConfigConfiguration {
	/**
	 * Shared by every define in the static block; each push, define and pop adds to the same
	 * pending layout.
	 */
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	/**
	 * Assigned only after all keys are defined, so it covers exactly the entries added before
	 * build is called.
	 */
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Boolean> ANTISPAM;
	public static final ModConfigSpec.ConfigValue<Boolean> MUTE_DEPLOY_SOUNDS;
	public static final ModConfigSpec.ConfigValue<Double> GRAVITY_COIL_JUMP;
	public static final ModConfigSpec.ConfigValue<Double> SNOWY_GRAVITY_COIL_JUMP;
	public static final ModConfigSpec.ConfigValue<Boolean> SNOWY_GRAVITY_COIL_PARTICLES;
	public static final ModConfigSpec.ConfigValue<Double> DUAL_GRAVITY_COIL_JUMP;
	public static final ModConfigSpec.ConfigValue<Boolean> DUAL_GRAVITY_COIL_SNEAKING;
	public static final ModConfigSpec.ConfigValue<Double> SPEED_COIL_SPEED;
	public static final ModConfigSpec.ConfigValue<Boolean> SPEED_COIL_PARTICLES;
	public static final ModConfigSpec.ConfigValue<Double> REGEN_COIL_HEAL;
	public static final ModConfigSpec.ConfigValue<Double> FUSION_COIL_JUMP;
	public static final ModConfigSpec.ConfigValue<Double> FUSION_COIL_SPEED;

	static {
		// Keys defined until the matching pop sit under this section, so the first key is stored
		// as sounds.antispam.
		BUILDER.push("sounds");
		ANTISPAM = BUILDER.comment("If true, all deploy sounds will have a cooldown based on the sound duration").define("antispam", true);
		MUTE_DEPLOY_SOUNDS = BUILDER.comment("If true, all deploy sounds will be muted").define("mute_all_deploy_sounds", false);
		// Without this pop, the coil section and all its keys would nest inside sounds.
		BUILDER.pop();
		BUILDER.push("coil_effects");
		// The cast makes the default a Double; a bare 3 would make define return an Integer value
		// that cannot be assigned to a Double field.
		GRAVITY_COIL_JUMP = BUILDER.comment("This number defines the jump boost level given by the Gravity Coil").define("gravity_coil_jump_boost_level", (double) 3);
		SNOWY_GRAVITY_COIL_JUMP = BUILDER.comment("This number defines the jump boost level given by the Snowy Gravity Coil").define("snowy_gravity_coil_jump_boost_level", 3.0);
		SNOWY_GRAVITY_COIL_PARTICLES = BUILDER.comment("If true, the Snowy Gravity Coil will leave particles when on the player's hand").define("snowy_gravity_coil_particles", true);
		DUAL_GRAVITY_COIL_JUMP = BUILDER.comment("This number defines the jump boost level given by the Dual Gravity Coil").define("dual_gravity_coil_jump_boost_level", 4.0);
		DUAL_GRAVITY_COIL_SNEAKING = BUILDER.comment("If true, the Dual Gravity Coil will deactivate when the player sneaks while using it")
				.define("dual_gravity_coil_deactivatesby_sneaking", true);
		SPEED_COIL_SPEED = BUILDER.comment("This number defines the speed level given by the Speed Coil").define("speed_coil_speed_level", 5.0);
		SPEED_COIL_PARTICLES = BUILDER.comment("If true, the Speed Coil will leave particles when the player sprints while having it on hand").define("speed_coil_particles", true);
		// With the default 2.0, the coil restores two half hearts, one full heart, each second.
		REGEN_COIL_HEAL = BUILDER.comment("This number defines the healing rate per second (in half hearts) given by the Regen Coil").define("regen_coil_healing_rate_per_second", 2.0);
		FUSION_COIL_JUMP = BUILDER.comment("This number defines the jump boost level given by the Fusion Coil").define("fusion_coil_jump_boost_level", 3.0);
		FUSION_COIL_SPEED = BUILDER.comment("This number defines the speed level given by the Fusion Coil").define("fusion_coil_speed_level", 5.0);
		BUILDER.pop();
		// Must run after every define, since the spec is built from whatever the builder holds at
		// this point.
		SPEC = BUILDER.build();
	}
}
