/*
 * Registers one shovel built on an anonymous tool tier with the same stats and repair item as the
 * other x_coal tools.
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
 * Shovel sharing tier values with the other x_coal tools; change all of them together.
 */
@XpotterhallowsModElements.ModElement.Tag
public class XCoalShovelItem extends XpotterhallowsModElements.ModElement {
	@ObjectHolder("xpotterhallows:x_coal_shovel")
	public static final Item block = null;
	public XCoalShovelItem(XpotterhallowsModElements instance) {
		super(instance, 760);
	}

	@Override
	public void initElements() {
		// Both modifiers below are ints. The -3 widens to a float attack speed, giving one swing
		// per second, and the damage bonus is 1 plus the tier's 0.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				// 323 uses, speed 7, harvest level 2, enchantability 17.
				return 323;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return 0f;
			}

			// Harvest level 2 matches vanilla iron tools.
			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 17;
			}

			// Repair uses the same vanilla item as the x_coal armor set.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151044_h, 1));
			}
		}, 1, -3, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("x_coal_shovel"));
	}
}
