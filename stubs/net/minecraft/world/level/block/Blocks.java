// Stand-in for the host (Minecraft).
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block AIR = new Block();
	public static final Block BUBBLE_COLUMN = new Block();
}
