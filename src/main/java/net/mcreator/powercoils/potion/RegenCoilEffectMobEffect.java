/*
 * Beneficial status effect for the regeneration coil, with its colour given as a packed int.
 */
package net.mcreator.powercoils.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RegenCoilEffectMobEffect extends MobEffect {
	public RegenCoilEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -52429);
	}
}
