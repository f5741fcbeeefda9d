// Stand-in for the host (Minecraft).
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class MobEffects {
	public static final Holder<MobEffect> SPEED = register("speed");
	public static final Holder<MobEffect> JUMP_BOOST = register("jump_boost");
	public static final Holder<MobEffect> REGENERATION = register("regeneration");

	private static Holder<MobEffect> register(String name) {
		// Each effect gets color 0 and no attribute modifiers, unlike Minecraft's.
		return Holder.direct(Registry.register(BuiltInRegistries.MOB_EFFECT, ResourceLocation.withDefaultNamespace(name), new MobEffect(MobEffectCategory.BENEFICIAL, 0)));
	}
}
