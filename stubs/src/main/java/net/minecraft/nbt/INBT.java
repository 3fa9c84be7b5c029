// Stand-in for Minecraft 1.16.5 (not the real game): a piece of named binary data.
package net.minecraft.nbt;

public interface INBT {
}
