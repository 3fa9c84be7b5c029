/*
 * Defines one sword item whose stats come from an anonymous tool tier and whose hit override
 * forwards the struck-side entity to EspadadeGryfindorGolpearProcedure. The item is built through
 * a supplier held in the shared elements list, and Forge fills the static holder once the item is
 * registered under the matching name.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.itemgroup.HarryPotterItemGroup;
import com.vellavia.harrypotter.procedures.EspadadeGryfindorGolpearProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@XpotterhallowsModElements.ModElement.Tag
public class EspadadeGryfindorItem extends XpotterhallowsModElements.ModElement {
	/**
	 * Forge assigns the registered item here by name after registration, so the field reads null
	 * before then or if no item has this name.
	 */
	@ObjectHolder("xpotterhallows:espadade_gryfindor")
	public static final Item block = null;
	public EspadadeGryfindorItem(XpotterhallowsModElements instance) {
		super(instance, 150);
	}

	@Override
	public void initElements() {
		// Adding a supplier means the SwordItem is not built during initElements but only when the
		// list's consumer calls it.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 0;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 13f;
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
		},3, 6f, new Item.Properties().func_200916_a(HarryPotterItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The superclass logic runs first and its result is returned unchanged, so the
				// procedure cannot change what this method reports.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				Map<String, Object> $_dependencies = new HashMap<>();
				// Only the first LivingEntity parameter is passed on; sourceentity is not.
				$_dependencies.put("entity", entity);
				EspadadeGryfindorGolpearProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("espadade_gryfindor"));
	}
}
