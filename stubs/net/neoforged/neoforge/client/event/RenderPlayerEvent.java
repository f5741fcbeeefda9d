// Stand-in for the host (NeoForge).
package net.neoforged.neoforge.client.event;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public abstract class RenderPlayerEvent extends Event {
	private final Player player;
	private final PlayerRenderer renderer;

	/**
	 * Holds only player and renderer, without NeoForge's pose stack, buffers and light.
	 */
	protected RenderPlayerEvent(Player player, PlayerRenderer renderer) {
		this.player = player;
		this.renderer = renderer;
	}

	public Player getEntity() {
		return player;
	}

	public PlayerRenderer getRenderer() {
		return renderer;
	}

	public static class Pre extends RenderPlayerEvent {
		public Pre(Player player, PlayerRenderer renderer) {
			super(player, renderer);
		}
	}
}
