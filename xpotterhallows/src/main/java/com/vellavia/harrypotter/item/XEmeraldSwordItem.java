/*
 * Defines one sword as a mod element. initElements queues a supplier building a SwordItem from an
 * inline tier with the same values as the emerald tools and Items.field_151166_bC as repair
 * ingredient. Forge later stores the item registered as x_emerald_sword in block.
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
public class XEmeraldSwordItem extends XpotterhallowsModElements.ModElement {
	/**
	 * Forge fills this field by reflection with the matching registered item. It stays null before
	 * registration or if the registry name below differs.
	 */
	@ObjectHolder("xpotterhallows:x_emerald_sword")
	public static final Item block = null;

	public XEmeraldSwordItem(XpotterhallowsModElements instance) {
		super(instance, 729);
	}

	@Override
	public void initElements() {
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
				return Ingredient.func_193369_a(new ItemStack(Items.field_151166_bC));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("x_emerald_sword"));
	}
}
