package com.vellavia.harrypotter.itemgroup;

import com.vellavia.harrypotter.XpotterhallowsModElements;

import net.minecraft.block.Blocks;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@XpotterhallowsModElements.ModElement.Tag
public class HarryPotterItemGroup extends XpotterhallowsModElements.ModElement {
	/**
	 * Stays null until initElements runs, so anything that reads this tab must run after that.
	 */
	public static ItemGroup tab;

	public HarryPotterItemGroup(XpotterhallowsModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabharry_potter") {
			// Client-only, so this override is absent on a dedicated server.
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(Blocks.field_150402_ci, (int) (1));
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				// Returning false leaves this tab without a search field.
				return false;
			}
		};
	}
}
