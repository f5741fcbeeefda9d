// Stand-in for the host (Minecraft).
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.player.Player;

public class PlayerRenderer {
	private final HumanoidModel<Player> model;

	/**
	 * Wraps a given model; the game's renderer builds its own.
	 */
	public PlayerRenderer(HumanoidModel<Player> model) {
		this.model = model;
	}

	public HumanoidModel<Player> getModel() {
		return model;
	}
}
