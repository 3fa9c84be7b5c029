/*
 * Defines one sword as a mod element. initElements queues a supplier that builds a SwordItem from
 * an inline tier whose repair ingredient is Items.field_151044_h. Forge later fills the static
 * block field with the item registered as x_coal_sword.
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
public class XCoalSwordItem extends XpotterhallowsModElements.ModElement {
	/**
	 * Forge writes the registered item into this final field by reflection. It reads null before
	 * registration, or if no item carries this id, so the path here must match the setRegistryName
	 * call below.
	 */
	@ObjectHolder("xpotterhallows:x_coal_sword")
	public static final Item block = null;

	public XCoalSwordItem(XpotterhallowsModElements instance) {
		super(instance, 759);
	}

	@Override
	public void initElements() {
		// The lambda body runs only when the supplier is invoked, so this SwordItem is not built
		// while initElements runs.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 323;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return 0f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 17;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151044_h));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("x_coal_sword"));
	}
}
