/*
 * Adds a shovel to the mod's item list: initElements hands elements.items a supplier that builds a
 * ShovelItem with a fixed inline tier and the registry name x_redstone_shovel. The static block
 * field is later filled from that same name.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Forge injects block once xpotterhallows:x_redstone_shovel is registered. It stays null until
 * then, so the string must match the registry name below.
 */
@XpotterhallowsModElements.ModElement.Tag
public class XRedstoneShovelItem extends XpotterhallowsModElements.ModElement {
	@ObjectHolder("xpotterhallows:x_redstone_shovel")
	public static final Item block = null;

	public XRedstoneShovelItem(XpotterhallowsModElements instance) {
		super(instance, 745);
	}

	@Override
	public void initElements() {
		// Nothing is built while initElements runs. Each call of the lambda makes a new tier and a
		// new ShovelItem, and the trailing empty braces create an anonymous subclass that adds no
		// behavior of its own.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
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
		}, 1f, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("x_redstone_shovel"));
	}
}
