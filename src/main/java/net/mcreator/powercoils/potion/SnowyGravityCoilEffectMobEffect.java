/*
 * Beneficial marker effect for the snowy gravity coil; its tick procedure checks whether it is
 * present.
 */
package net.mcreator.powercoils.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SnowyGravityCoilEffectMobEffect extends MobEffect {
	public SnowyGravityCoilEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6684775);
	}
}
