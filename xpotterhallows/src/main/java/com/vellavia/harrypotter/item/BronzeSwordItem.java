/*
 * Registers one bronze sword on the same fixed tier values and bronze-ingot Ingredient as the
 * other bronze tools. It passes 3 and -3f to SwordItem and, unlike the other tools, uses item
 * group field_78037_j, the group the bronze armor pieces use.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@XpotterhallowsModElements.ModElement.Tag
public class BronzeSwordItem extends XpotterhallowsModElements.ModElement {
	@ObjectHolder("xpotterhallows:bronze_sword")
	public static final Item block = null;
	public BronzeSwordItem(XpotterhallowsModElements instance) {
		super(instance, 711);
	}

	@Override
	public void initElements() {
		// A fresh tier is created each time the supplier runs, and func_200924_f reads
		// BronzeIngotItem.block only when it is called, not when the tier is built.
		elements.items.add(() -> new SwordItem(new IItemTier() {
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
				return Ingredient.func_193369_a(new ItemStack(BronzeIngotItem.block));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("bronze_sword"));
	}
}
