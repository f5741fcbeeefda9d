/*
 * Beneficial status effect for the dual gravity coil, with its colour given as a packed int.
 */
package net.mcreator.powercoils.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DualGravityCoilEffectMobEffect extends MobEffect {
	public DualGravityCoilEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13434676);
	}
}
