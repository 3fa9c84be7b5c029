// Stand-in for Forge 1.16.5 (not the real Forge): an object that writes itself to named binary data and reads itself back.
package net.minecraftforge.common.util;

import net.minecraft.nbt.INBT;

public interface INBTSerializable<T extends INBT> {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
