/*
 * Creates the mod's creative tab, named tabharry_potter, when initElements runs and keeps it in
 * the static tab field, which stays null until that call.
 */
package com.vellavia.harrypotter.itemgroup;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.item.VaritaHarryPotterExpelliarmusItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@XpotterhallowsModElements.ModElement.Tag
public class HarryPotterItemGroup extends XpotterhallowsModElements.ModElement {
	public HarryPotterItemGroup(XpotterhallowsModElements instance) {
		super(instance, 128);
	}

	@Override
	public void initElements() {
		// func_78016_d builds a new stack from VaritaHarryPotterExpelliarmusItem.block on each
		// call, so it uses whatever that holder contains when the icon is asked for, not what it
		// held when the tab was created.
		tab = new ItemGroup("tabharry_potter") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(VaritaHarryPotterExpelliarmusItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
	public static ItemGroup tab;
}
