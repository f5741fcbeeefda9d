/*
 * Checks the server-side behaviour of the coils through Host commands such as hold, wear, motion,
 * set and tick, and supplies the helpers that ClientAndSyncTest also uses. play starts a fresh
 * Host, while run reuses one so that player state, flags and queued work carry over between calls.
 * AfterEach returns every server config value to its default, so a test that changes one cannot
 * affect the next. Expected numbers follow the coil procedures; for example, motion -0.5 becomes
 * -0.5184, and fall 0.5 becomes 0.115.
 */
package net.mcreator.powercoils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import host.Host;
import net.mcreator.powercoils.configuration.PowerCoilsServerConfigConfiguration;
import net.mcreator.powercoils.network.PowerCoilsModVariables;
import net.mcreator.powercoils.procedures.GravityCoilItemInHandTickProcedure;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

class CoilsTest {
	@AfterEach
	@SuppressWarnings("unchecked")
	void defaults() {
		// The cast to ConfigValue<Object> lets defaults of any value type be set back through one
		// loop.
		for (ModConfigSpec.ConfigValue<?> value : PowerCoilsServerConfigConfiguration.SPEC.values)
			((ModConfigSpec.ConfigValue<Object>) value).set(value.getDefault());
	}

	static String run(Host host, String... lines) {
		// Outputs are joined in command order with no separator between them.
		return String.join("", java.util.Arrays.stream(lines).map(host::run).toList());
	}

	static String play(String... lines) throws Exception {
		return run(new Host(), lines);
	}

	static void has(String out, String... parts) {
		// On failure, the message shows the missing part and the whole output.
		for (String part : parts)
			assertTrue(out.contains(part), part + " not in\n" + out);
	}

	static int count(String out, String part) {
		// The limit -1 keeps trailing empty pieces, so a match at the very end still counts:
		// splitting "a b a" on "a" gives 3 pieces, which is 2 matches. part is read as a regular
		// expression, so a '.' in it matches any character.
		return out.split(part, -1).length - 1;
	}

	@Test
	void gravityCoilInEitherHand() throws Exception {
		// The coil works from the offhand: -0.5 ends as -0.5184, fall 0.5 as 0.1150 (0.5 × 0.23),
		// and jump boost has amplifier 2.
		has(play("offhand power_coils:gravity_coil", "motion -0.5", "tick"), "motion -0.5184 fall 0.1150", "minecraft:jump_boost amplifier 2", "power_coils:gravity_coil_effect amplifier 0",
				"sound power_coils:gravity_coil 0.6");
	}

	@Test
	void gravityKeptInWaterGlidingFlyingAndAtRest() throws Exception {
		// In each of these states the motion ends at vanilla's -0.5684 and the fall distance stays
		// 0.5.
		for (String state : new String[] { "water", "glide", "fly" })
			has(play("hold power_coils:gravity_coil", "set " + state + " on", "motion -0.5", "tick"), "motion -0.5684 fall 0.5000");
		Host host = new Host();
		// Calling the procedure directly on a resting player must leave the motion at exactly
		// zero.
		GravityCoilItemInHandTickProcedure.execute(host.level, 0, 0, 0, host.player);
		assertEquals(new Vec3(0, 0, 0), host.player.getDeltaMovement());
	}

	@Test
	void deploySoundsMutedAndAntispam() throws Exception {
		// While muted, no sound line may appear at all.
		PowerCoilsServerConfigConfiguration.MUTE_DEPLOY_SOUNDS.set(true);
		assertFalse(play("hold power_coils:fusion_coil", "tick").contains("sound"));
		PowerCoilsServerConfigConfiguration.MUTE_DEPLOY_SOUNDS.set(false);
		Host host = new Host();
		// The first hold plays the sound. After 5 ticks, a clear, 3 ticks and a fresh hold, the
		// marker has lapsed but antispam still blocks the sound, so the count stays at 1.
		assertEquals(1, count(run(host, "hold power_coils:speed_coil", "tick 5", "clear", "tick 3", "hold power_coils:speed_coil", "tick"), "sound power_coils:speed_coil 1.5"));
		// After 20 ticks with empty hands, deploying again plays the sound.
		has(run(host, "clear", "tick 20", "hold power_coils:speed_coil", "tick"), "sound power_coils:speed_coil");
		PowerCoilsServerConfigConfiguration.ANTISPAM.set(false);
		// With antispam off, a single empty tick is enough for the sound to play again.
		has(run(host, "clear", "tick", "hold power_coils:speed_coil", "tick"), "sound power_coils:speed_coil");
	}

	@Test
	void speedCoilPoofOnlyWhileSprintingOnLand() throws Exception {
		// Sprinting with the speed coil gives speed amplifier 4 and one poof per tick, so 2 poofs
		// over 2 ticks; none appear in water or while gliding.
		String out = play("hold power_coils:speed_coil", "set sprint on", "tick 2");
		has(out, "minecraft:speed amplifier 4", "power_coils:speed_coil_effect");
		assertEquals(2, count(out, "particle minecraft:poof"));
		assertFalse(play("hold power_coils:speed_coil", "set sprint on", "set water on", "tick").contains("poof"));
		assertFalse(play("hold power_coils:speed_coil", "set sprint on", "set glide on", "tick").contains("poof"));
	}

	@Test
	void regenerationCoilHealsEveryTenTicksUpToMax() throws Exception {
		Host host = new Host();
		// Hurt 5 leaves health 15.0, which is unchanged through tick 9. The heal sound plays at
		// volume 0.4.
		has(run(host, "hurt 5", "hold power_coils:regeneration_coil", "tick 9"), "health 15.0", "minecraft:regeneration", "sound power_coils:regen_coil 0.4");
		// The 10th tick raises health to 16.0, and ten more ticks raise it to 17.0.
		has(run(host, "tick", "tick 10"), "health 16.0", "health 17.0");
		PowerCoilsServerConfigConfiguration.REGEN_COIL_HEAL.set(4.0);
		// With the heal setting at 4.0, health reaches the maximum of 20.0.
		has(run(host, "tick 10", "tick 20"), "health 19.0", "health 20.0");
	}

	@Test
	void fusionCoil() throws Exception {
		// The fusion coil combines the gravity coil's motion and jump boost with speed amplifier
		// 4.
		has(play("hold power_coils:fusion_coil", "motion -0.5", "tick"), "motion -0.5184", "jump_boost amplifier 2", "speed amplifier 4", "fusion_coil_effect", "sound power_coils:fusion_coil 0.6");
	}

	@Test
	void snowyGravityCoilSnowflakes() throws Exception {
		// Three ticks give exactly three snowflakes; the snowy coil plays the gravity coil's
		// sound.
		String out = play("hold power_coils:snowy_gravity_coil", "motion -0.5", "tick 3");
		has(out, "jump_boost amplifier 2", "snowy_gravity_coil_effect", "sound power_coils:gravity_coil");
		assertEquals(3, count(out, "particle minecraft:snowflake"));
		PowerCoilsServerConfigConfiguration.SNOWY_GRAVITY_COIL_PARTICLES.set(false);
		// With the particle option off, no snowflake is sent.
		assertFalse(play("hold power_coils:snowy_gravity_coil", "tick").contains("snowflake"));
	}

	@Test
	void dualGravityBootsWornAndSneaking() throws Exception {
		Host host = new Host();
		// Worn boots give the gravity pull and jump boost amplifier 3.
		has(run(host, "wear power_coils:dual_gravity_coil_boots", "motion -0.5", "tick"), "motion -0.5184", "jump_boost amplifier 3", "dual_gravity_coil_effect", "sound power_coils:gravity_coil");
		// Sneaking keeps the effect but drops the jump boost, and motion takes vanilla's -0.5684.
		String out = run(host, "set sneak on", "motion -0.5", "tick");
		has(out, "motion -0.5684", "dual_gravity_coil_effect");
		assertFalse(out.contains("jump_boost"));
		PowerCoilsServerConfigConfiguration.DUAL_GRAVITY_COIL_SNEAKING.set(false);
		// With DUAL_GRAVITY_COIL_SNEAKING off, the jump boost returns even while sneaking.
		has(run(host, "tick"), "jump_boost amplifier 3");
		// Boots held in the hand produce no effect, because only the feet slot counts.
		assertFalse(play("hold power_coils:dual_gravity_coil_boots", "tick").contains("effect"));
	}

	@Test
	void nonCoilClearsFlagsAndRunsNothing() throws Exception {
		Host host = new Host();
		// Holding the gravity and regeneration coils sets their flags; the other two flags are
		// then set by hand.
		run(host, "hold power_coils:gravity_coil", "offhand power_coils:regeneration_coil", "tick");
		PowerCoilsModVariables.PlayerVariables vars = host.player.getData(PowerCoilsModVariables.PLAYER_VARIABLES);
		vars.FusionCoil = vars.SnowyGravityCoil = true;
		assertTrue(vars.GravityCoil && vars.RegenCoil);
		String out = run(host, "clear", "hold minecraft:stick", "tick 2");
		// Two ticks holding a stick must clear all four flags and produce no effect or sound.
		assertFalse(vars.GravityCoil || vars.RegenCoil || vars.FusionCoil || vars.SnowyGravityCoil || out.contains("effect") || out.contains("sound"), out);
	}

	@Test
	void serverConfigFileChangesTheCoils() throws Exception {
		Path file = Path.of("config", "power_coils_server_config.toml");
		Files.createDirectories(file.getParent());
		// The file sets the gravity coil's jump level to 5.0.
		Files.writeString(file, "[coil_effects]\ngravity_coil_jump_boost_level = 5.0\n");
		try {
			// Registering the config reads the file. The file and its directory are deleted
			// afterwards, and deleting the directory succeeds only if nothing else is left in it.
			new ModContainer().registerConfig(ModConfig.Type.SERVER, PowerCoilsServerConfigConfiguration.SPEC, "power_coils_server_config.toml");
		} finally {
			Files.delete(file);
			Files.delete(file.getParent());
		}
		// A jump level of 5.0 becomes amplifier 4; AfterEach restores the default afterwards.
		has(play("hold power_coils:gravity_coil", "tick"), "jump_boost amplifier 4");
	}
}
