/*
 * Registers a single hoe item built from an inline tool tier and placed in the mod's creative tab,
 * and Forge's object holder exposes that item once registration has run.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.itemgroup.HarryPotterItemGroup;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@XpotterhallowsModElements.ModElement.Tag
public class AzadadeBronceItem extends XpotterhallowsModElements.ModElement {
	/**
	 * Forge fills this field with the item registered as azadade_bronce, so it stays null until
	 * registration.
	 */
	@ObjectHolder("xpotterhallows:azadade_bronce")
	public static final Item block = null;

	public AzadadeBronceItem(XpotterhallowsModElements instance) {
		super(instance, 294);
	}

	@Override
	public void initElements() {
		// The tier returns fixed constants, and the 0 and -3f passed after it are the hoe's attack
		// damage and speed modifiers, which are added to the tier's own values.
		elements.items
				.add(() -> new HoeItem(new IItemTier() {
					public int func_200926_a() {
						return 100;
					}

					public float func_200928_b() {
						return 0.0F;
					}

					public float func_200929_c() {
						return -2.0F;
					}

					public int func_200925_d() {
						return 1;
					}

					public int func_200927_e() {
						return 2;
					}

					public Ingredient func_200924_f() {
						return Ingredient.field_193370_a;
					}
				}, 0, -3f, (new Item.Properties()).func_200916_a(HarryPotterItemGroup.tab)) {
				}.setRegistryName("azadade_bronce"));
	}
}
