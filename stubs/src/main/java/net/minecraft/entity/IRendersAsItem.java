// Stand-in for Minecraft 1.16.5 (not the real game): a projectile drawn as an item.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

public interface IRendersAsItem {
	ItemStack func_184543_l();
}
