// Stand-in for the host (Minecraft).
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;

/**
 * Position, flags and block state are plain fields set directly, where Minecraft updates them
 * itself.
 */
public class Entity {
	public final Map<AttachmentType<?>, Object> attachments = new LinkedHashMap<>();
	public float fallDistance;
	public double x, y, z;
	public boolean shiftKeyDown, sprinting, inWater;
	public BlockState inBlockState = Blocks.AIR.defaultBlockState();
	private final Level level;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);

	public Entity(Level level) {
		this.level = level;
	}

	public Level level() {
		return level;
	}

	/**
	 * Always null here, whereas Minecraft hands back the level's registry access.
	 */
	public HolderLookup.Provider registryAccess() {
		return null;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 motion) {
		deltaMovement = motion;
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public boolean isSprinting() {
		return sprinting;
	}

	public boolean isInWater() {
		return inWater;
	}

	public BlockState getInBlockState() {
		return inBlockState;
	}

	public boolean isInWaterOrBubble() {
		return isInWater() || inBlockState.is(Blocks.BUBBLE_COLUMN);
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return (T) attachments.computeIfAbsent(type.get(), t -> t.defaultValue().get());
	}

	public <T> T setData(Supplier<AttachmentType<T>> type, T data) {
		attachments.put(type.get(), data);
		return data;
	}
}
