// Stand-in for Minecraft 1.16.5 (not the real game): a plain set of item slots, e.g. a screen's own slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class Inventory implements IInventory {
	private final NonNullList<ItemStack> stacks;

	public Inventory(int size) {
		this.stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
	}

	@Override
	public int func_70302_i_() {
		return stacks.size();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return stacks.get(index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		stacks.set(index, stack);
	}

	@Override
	public void func_70296_d() {
	}
}
