// Stand-in for Minecraft 1.16.5 (not the real game).
package net.minecraft.entity;

public enum MoverType {
	SELF, PLAYER, PISTON, SHULKER_BOX, SHULKER
}
