// Stand-in for the host (Minecraft).
package net.minecraft.server.level;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public ServerLevel() {
		super(false);
	}

	/**
	 * Only logs the particle id to played; the game sends particle packets to nearby players.
	 */
	public int sendParticles(SimpleParticleType type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		played.add("particle " + type.id());
		return count;
	}
}
