// Stand-in for the host (Minecraft).
package net.minecraft.core.particles;

public class ParticleTypes {
	/**
	 * Only two of the game's particle types exist here.
	 */
	public static final SimpleParticleType POOF = new SimpleParticleType("minecraft:poof");
	public static final SimpleParticleType SNOWFLAKE = new SimpleParticleType("minecraft:snowflake");
}
