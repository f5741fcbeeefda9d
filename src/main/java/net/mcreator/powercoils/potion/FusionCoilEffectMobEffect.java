/*
 * Beneficial marker effect for the fusion coil; its tick procedure checks whether it is present.
 */
package net.mcreator.powercoils.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FusionCoilEffectMobEffect extends MobEffect {
	public FusionCoilEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -39322);
	}
}
