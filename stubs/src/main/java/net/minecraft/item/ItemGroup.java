// Stand-in for Minecraft 1.16.5 (not the real game): a creative-menu tab; it lists the registered items that belong to it.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.NonNullList;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemGroup {
	public static final List<ItemGroup> GROUPS = new ArrayList<>();
	public static final ItemGroup field_78037_j = vanilla("combat");
	public static final ItemGroup field_78040_i = vanilla("tools");
	public static final ItemGroup field_78039_h = vanilla("food");
	public static final ItemGroup field_78026_f = vanilla("misc");
	private final String label;
	private ItemStack icon = ItemStack.field_190927_a;

	public ItemGroup(String label) {
		this.label = label;
		GROUPS.add(this);
	}

	private static ItemGroup vanilla(String label) {
		return new ItemGroup(label) {
			@Override
			public ItemStack func_78016_d() {
				// Minecraft's tabs show an item as their icon; these tabs give an empty stack, so
				// func_151244_d builds it again on every call.
				return ItemStack.field_190927_a;
			}
		};
	}

	public String func_200300_c() {
		return label;
	}

	public abstract ItemStack func_78016_d();

	public ItemStack func_151244_d() {
		if (icon.func_190926_b())
			icon = func_78016_d();
		return icon;
	}

	public boolean hasSearchBar() {
		return false;
	}

	public void func_78018_a(NonNullList<ItemStack> items) {
		for (Item item : ForgeRegistries.ITEMS.getValues())
			item.func_150895_a(this, items);
	}
}
