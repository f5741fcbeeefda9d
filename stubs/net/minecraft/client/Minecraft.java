// Stand-in for the host (Minecraft).
package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	/**
	 * Starts with no layers, unlike the game's set, which resource loading fills.
	 */
	private final EntityModelSet entityModels = new EntityModelSet();
	public LocalPlayer player;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public EntityModelSet getEntityModels() {
		return entityModels;
	}
}
