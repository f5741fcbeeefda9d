// Stand-in for the host (Minecraft).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
	/**
	 * Only booleans are stored here; the game's tag holds any tag type.
	 */
	private final Map<String, Boolean> values = new LinkedHashMap<>();

	public void putBoolean(String key, boolean value) {
		values.put(key, value);
	}

	public boolean getBoolean(String key) {
		return values.getOrDefault(key, false);
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
