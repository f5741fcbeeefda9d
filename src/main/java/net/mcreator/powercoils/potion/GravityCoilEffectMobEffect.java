/*
 * Beneficial marker effect for the gravity coil; its tick procedure checks whether it is present.
 */
package net.mcreator.powercoils.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GravityCoilEffectMobEffect extends MobEffect {
	public GravityCoilEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10079233);
	}
}
