// Stand-in for the host (Minecraft).
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();

	public Player(Level level) {
		super(level);
	}

	public Abilities getAbilities() {
		return abilities;
	}
}
