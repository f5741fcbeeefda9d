// Stand-in for the host (Minecraft).
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;

public class RegistryFriendlyByteBuf {
	private final Deque<CompoundTag> written = new ArrayDeque<>();

	/**
	 * Gives null here, unlike the game, which returns its registry access.
	 */
	public HolderLookup.Provider registryAccess() {
		return null;
	}

	public void writeNbt(CompoundTag tag) {
		written.add(tag);
	}

	public CompoundTag readNbt() {
		return written.poll();
	}
}
