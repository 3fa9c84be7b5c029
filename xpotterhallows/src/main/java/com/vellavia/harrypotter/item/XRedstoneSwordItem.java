/*
 * Adds a sword the same way: initElements gives elements.items a supplier for a SwordItem named
 * x_redstone_sword, and block picks the item up once that name is registered.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@XpotterhallowsModElements.ModElement.Tag
public class XRedstoneSwordItem extends XpotterhallowsModElements.ModElement {
	@ObjectHolder("xpotterhallows:x_redstone_sword")
	public static final Item block = null;

	public XRedstoneSwordItem(XpotterhallowsModElements instance) {
		super(instance, 744);
	}

	@Override
	public void initElements() {
		// This tier returns the same six values as the one in XRedstoneShovelItem. The two items
		// differ only in the item class, the second constructor argument (int 3 here, float 1f
		// there) and the item group passed to func_200916_a.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 286;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 0f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 15;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151137_ax));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("x_redstone_sword"));
	}
}
