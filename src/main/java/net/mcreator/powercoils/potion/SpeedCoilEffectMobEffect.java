/*
 * Beneficial status effect for the speed coil, with its colour given as a packed int.
 */
package net.mcreator.powercoils.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SpeedCoilEffectMobEffect extends MobEffect {
	public SpeedCoilEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16724788);
	}
}
