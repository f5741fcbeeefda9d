// Stand-in for the host (Minecraft).
package net.minecraft.core.particles;

public record SimpleParticleType(String id) {
}
