/*
 * Exercises the client-facing side through Host, a harness that runs text commands and returns
 * their printed output. The tests cover the registration listing, shift tooltips, arm poses and
 * alternate coil models driven by client config, the baked boot armor model, creative tab
 * contents, and syncing of player variables. The helpers has, run and play come from CoilsTest.
 * That class's AfterEach does not apply here, so client config and shift state changed by a test
 * are restored in finally blocks.
 */
package net.mcreator.powercoils;

import static net.mcreator.powercoils.CoilsTest.has;
import static net.mcreator.powercoils.CoilsTest.play;
import static net.mcreator.powercoils.CoilsTest.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;

import host.Host;
import net.mcreator.powercoils.configuration.PowerCoilsConfigConfiguration;
import net.mcreator.powercoils.network.PowerCoilsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.PacketFlow;
import net.neoforged.neoforge.network.PacketDistributor;

class ClientAndSyncTest {
	@Test
	void loadsEverythingAndListsTheSounds() throws Exception {
		// Host.load output names everything the mod constructor registered, including both config
		// files with their types.
		String out = Host.load();
		has(out, "items [power_coils:gravity_coil, power_coils:speed_coil, power_coils:regeneration_coil, power_coils:fusion_coil, power_coils:snowy_gravity_coil, power_coils:dual_gravity_coil_boots]",
				"power_coils:regen_coil_effect", "power_coils:dual_gravity_coil_effect", "attachments [power_coils:player_variables]", "payloads [power_coils:player_variables_sync]",
				"configs [SERVER power_coils_server_config.toml, CLIENT power_coils_config.toml]");
		// Every key in sounds.json must appear as a registered power_coils sound event, in the
		// same order.
		var sounds = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/power_coils/sounds.json"))).getAsJsonObject().keySet();
		has(out, "sound events " + sounds.stream().map(s -> "power_coils:" + s).toList());
	}

	@Test
	void tooltipsShowFullTextWithShift() throws Exception {
		Host host = new Host();
		// Without shift, the tooltip shows only the prompt; §7 and §b are Minecraft formatting
		// codes.
		assertEquals("\u00A77Press \u00A7bSHIFT \u00A77for information\n", host.run("tooltip power_coils:gravity_coil"));
		try {
			has(run(host, "shift on", "tooltip power_coils:dual_gravity_coil_boots", "tooltip power_coils:regeneration_coil"), "When on your feet, makes you jump higher", "regen a heart each second");
		} finally {
			// Restores shift even when an assertion fails, so later commands see the default
			// state.
			host.run("shift off");
		}
	}

	@Test
	void altModelAndArmPose() throws Exception {
		Host host = new Host();
		// With coils in both hands and default client config, both arms take the SPYGLASS pose.
		has(run(host, "hold power_coils:snowy_gravity_coil", "offhand power_coils:speed_coil", "render"), "right arm SPYGLASS left arm SPYGLASS", "power_coils:fusion_coil_render_model 0.0");
		// Changing these two client options should switch the arms to EMPTY and the gravity coil
		// render value to 1.0; the finally block puts them back.
		PowerCoilsConfigConfiguration.ALT_COIL_MODEL.set(true);
		PowerCoilsConfigConfiguration.ARM_POSE.set(false);
		try {
			has(host.run("render"), "right arm EMPTY left arm EMPTY", "power_coils:gravity_coil_render_model 1.0");
		} finally {
			PowerCoilsConfigConfiguration.ALT_COIL_MODEL.set(false);
			PowerCoilsConfigConfiguration.ARM_POSE.set(true);
		}
		// The boots are not a hand coil, so holding them leaves the arm pose EMPTY.
		has(run(host, "clear", "hold power_coils:dual_gravity_coil_boots", "render"), "right arm EMPTY");
	}

	@Test
	void bootsArmorModelIsBakedFromTheLayer() throws Exception {
		String out = play("wear power_coils:dual_gravity_coil_boots", "render");
		// The first left-leg cube is the lower ring grown by 0.6: 4 wide becomes -2.6 to 2.6, and
		// y 9 to 10 becomes 8.4 to 10.6.
		has(out, "armor left leg [Cube[minX=-2.6, minY=8.4, minZ=-2.6, maxX=2.6, maxY=10.6, maxZ=2.6], Cube[");
		// Only the text after "armor right leg " is searched, so exactly two rings must be on that
		// leg.
		assertEquals(2, CoilsTest.count(out.split("armor right leg ")[1], "Cube"));
	}

	@Test
	void coilsOnlyInToolsAndUtilities() throws Exception {
		// The coils must be listed in tools and utilities, and the combat tab must be empty.
		has(play("tab tools_and_utilities"), "[power_coils:gravity_coil, power_coils:speed_coil, power_coils:regeneration_coil, power_coils:fusion_coil,");
		assertEquals("[]\n", play("tab combat"));
	}

	@Test
	void variablesSyncedToTheClientAndCopiedOnClone() throws Exception {
		Host host = new Host();
		// One tick holding the fusion coil sets FusionCoil, and the value must reach the client
		// copy.
		has(run(host, "tick 60", "hold power_coils:fusion_coil", "tick"), "client power_coils:player_variables {RegenCoil=false, GravityCoil=false, FusionCoil=true");
		PowerCoilsModVariables.PlayerVariables client = Minecraft.getInstance().player.getData(PowerCoilsModVariables.PLAYER_VARIABLES);
		// For each of respawn, dimension travel and relog, the client flag is cleared locally and
		// must be resent as true from the server.
		for (String event : new String[] { "respawn", "travel", "relog" }) {
			client.FusionCoil = false;
			host.run(event);
			assertTrue(client.FusionCoil, event);
		}
		// A sync message handled with serverbound flow carries defaults, yet the client's
		// FusionCoil must stay true.
		PowerCoilsModVariables.PlayerVariablesSyncMessage.handleData(new PowerCoilsModVariables.PlayerVariablesSyncMessage(new PowerCoilsModVariables.PlayerVariables()),
				new PacketDistributor.Context(PacketFlow.SERVERBOUND, Minecraft.getInstance().player, null));
		assertTrue(client.FusionCoil);
		// After death, the server copy must still hold FusionCoil=true.
		has(host.run("die"), "server power_coils:player_variables {RegenCoil=false, GravityCoil=false, FusionCoil=true");
	}
}
