// Stand-in for Minecraft 1.16.5 (not the real game): what an ItemStack can be made from (an item or a block).
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
	Item func_199767_j();
}
