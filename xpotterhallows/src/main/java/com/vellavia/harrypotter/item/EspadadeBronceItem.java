/*
 * Registers one sword item built on a tool tier defined inline; Forge then fills the static holder
 * with the registered item.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.itemgroup.HarryPotterItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@XpotterhallowsModElements.ModElement.Tag
public class EspadadeBronceItem extends XpotterhallowsModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered under the matching name, so read it only
	 * after registration.
	 */
	@ObjectHolder("xpotterhallows:espadade_bronce")
	public static final Item block = null;
	public EspadadeBronceItem(XpotterhallowsModElements instance) {
		super(instance, 290);
	}

	@Override
	public void initElements() {
		// SwordItem adds its damage argument to the tier's value, so 3 + 3f = 6 extra attack
		// damage. The speed argument -2f lowers the base speed of 4 to 2.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				// The tier allows 100 uses before the sword breaks.
				return 100;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 3f;
			}

			public int func_200925_d() {
				// The tier's harvest level is 1, and the next method gives enchantability 2.
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		},3, -2f, new Item.Properties().func_200916_a(HarryPotterItemGroup.tab)) {
		}.setRegistryName("espadade_bronce"));
	}
}
