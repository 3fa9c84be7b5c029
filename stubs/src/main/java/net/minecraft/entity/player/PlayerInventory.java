// Stand-in for Minecraft 1.16.5 (not the real game): a player's 36 main slots (0-8 the hotbar), 4 armour slots and off hand.
package net.minecraft.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	private final List<NonNullList<ItemStack>> allInventories = List.of(field_70462_a, field_70460_b, field_184439_c);
	public int field_70461_c;
	public final PlayerEntity field_70458_d;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	@Override
	public int func_70302_i_() {
		return 41;
	}

	private NonNullList<ItemStack> listOf(int[] index) {
		for (NonNullList<ItemStack> list : allInventories) {
			if (index[0] < list.size())
				return list;
			index[0] -= list.size();
		}
		return null;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		int[] i = {index};
		NonNullList<ItemStack> list = listOf(i);
		return list == null ? ItemStack.field_190927_a : list.get(i[0]);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		int[] i = {index};
		NonNullList<ItemStack> list = listOf(i);
		if (list != null)
			list.set(i[0], stack);
	}

	@Override
	public void func_70296_d() {
	}

	/** Merges into matching stacks, then the first empty main slot; what does not fit stays in the given stack. */
	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		for (ItemStack slot : field_70462_a) {
			// Matches by item alone, ignoring tags, and never tries the selected or off-hand slot
			// first as the game does; creative players get no special case.
			if (!slot.func_190926_b() && ItemStack.func_179545_c(slot, stack) && slot.func_190916_E() < slot.func_77976_d()) {
				int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
				slot.func_190917_f(moved);
				stack.func_190918_g(moved);
				if (stack.func_190926_b())
					return true;
			}
		}
		for (int i = 0; i < field_70462_a.size(); i++) {
			if (field_70462_a.get(i).func_190926_b()) {
				field_70462_a.set(i, stack.func_77946_l());
				stack.func_190920_e(0);
				return true;
			}
		}
		return false;
	}

	public boolean func_70431_c(ItemStack stack) {
		for (NonNullList<ItemStack> list : allInventories)
			for (ItemStack s : list)
				if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b())
					return true;
		return false;
	}

	/** Removes up to count items that match from this inventory and then the crafting grid; count 0 only counts them. */
	public int func_234564_a_(Predicate<ItemStack> matches, int count, IInventory craftMatrix) {
		boolean countOnly = count == 0;
		int found = removeMatching(this, matches, count, countOnly);
		// A negative count removes nothing here, where the game removes all; the stack held on the
		// cursor is not counted either.
		return found + removeMatching(craftMatrix, matches, count - found, countOnly);
	}

	private static int removeMatching(IInventory inventory, Predicate<ItemStack> matches, int count, boolean countOnly) {
		int found = 0;
		for (int i = 0; i < inventory.func_70302_i_() && (countOnly || found < count); i++) {
			ItemStack stack = inventory.func_70301_a(i);
			if (stack.func_190926_b() || !matches.test(stack))
				continue;
			int taken = countOnly ? stack.func_190916_E() : Math.min(count - found, stack.func_190916_E());
			found += taken;
			if (!countOnly)
				stack.func_190918_g(taken);
		}
		return found;
	}

	/** Ticks every carried item, then (Forge) each worn piece's armour tick. */
	public void func_70429_k() {
		for (NonNullList<ItemStack> list : allInventories)
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).func_190926_b())
					list.get(i).func_222120_a(field_70458_d.field_70170_p, field_70458_d, i, list == field_70462_a && i == field_70461_c);
		for (ItemStack armor : field_70460_b)
			if (!armor.func_190926_b())
				armor.onArmorTick(field_70458_d.field_70170_p, field_70458_d);
	}
}
