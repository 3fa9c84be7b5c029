/*
 * Defines one hoe as a mod element. initElements queues a supplier that builds a HoeItem from an
 * inline tier whose values equal the redstone axe and pickaxe tiers, repaired with
 * Items.field_151137_ax. Forge fills block with the item registered as x_redstone_hoe.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@XpotterhallowsModElements.ModElement.Tag
public class XRedstoneHoeItem extends XpotterhallowsModElements.ModElement {
	/**
	 * Assigned by Forge through reflection after registration. It stays null if the id here and
	 * the registry name below do not match.
	 */
	@ObjectHolder("xpotterhallows:x_redstone_hoe")
	public static final Item block = null;

	public XRedstoneHoeItem(XpotterhallowsModElements instance) {
		super(instance, 746);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new HoeItem(new IItemTier() {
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
		}, 0, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("x_redstone_hoe"));
	}
}
