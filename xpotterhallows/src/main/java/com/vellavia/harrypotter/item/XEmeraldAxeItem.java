/*
 * Defines one axe as a mod element. initElements queues a supplier that builds an AxeItem from an
 * inline tier returning the same constants as the emerald pickaxe, shovel, hoe and sword in this
 * package, with Items.field_151166_bC as repair ingredient. Forge then fills block with the item
 * named x_emerald_axe.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@XpotterhallowsModElements.ModElement.Tag
public class XEmeraldAxeItem extends XpotterhallowsModElements.ModElement {
	/**
	 * Filled by Forge via reflection once an item with this id is registered, and null before that
	 * or if the names differ.
	 */
	@ObjectHolder("xpotterhallows:x_emerald_axe")
	public static final Item block = null;

	public XEmeraldAxeItem(XpotterhallowsModElements instance) {
		super(instance, 728);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 361;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return 1f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 18;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151166_bC));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("x_emerald_axe"));
	}
}
