// Stand-in for the host (Minecraft).
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private static final Map<ResourceKey<?>, Registry<?>> ALL = new LinkedHashMap<>();
	private final Map<ResourceLocation, T> values = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> keys = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public static <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
		return (Registry<T>) ALL.computeIfAbsent(key, k -> new Registry<>());
	}

	/**
	 * A duplicate id replaces the earlier value here; the game rejects duplicates and adds to
	 * frozen registries.
	 */
	public static <T, V extends T> V register(Registry<T> registry, ResourceLocation id, V value) {
		registry.values.put(id, value);
		registry.keys.put(value, id);
		return value;
	}

	public T get(ResourceLocation id) {
		return values.get(id);
	}

	public T getValue(ResourceLocation id) {
		return values.get(id);
	}

	public ResourceLocation getKey(T value) {
		return keys.get(value);
	}

	public Set<ResourceLocation> keySet() {
		return values.keySet();
	}
}
