/*
 * Registers marca_tenebrosa as a plain item in the mod's creative tab, stacking to 64, with no
 * behavior beyond the base Item class.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.itemgroup.HarryPotterItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The Dark Mark, given with the dark eater's mask by TeclaMascaraMActivarProcedure.
 */
@XpotterhallowsModElements.ModElement.Tag
public class MarcaTenebrosaItem extends XpotterhallowsModElements.ModElement {
	/**
	 * Null until Forge registers an item under this exact name, after which it holds that item.
	 */
	@ObjectHolder("xpotterhallows:marca_tenebrosa")
	public static final Item block = null;
	public MarcaTenebrosaItem(XpotterhallowsModElements instance) {
		super(instance, 667);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(HarryPotterItemGroup.tab).func_200917_a(64));
			setRegistryName("marca_tenebrosa");
		}
	}
}
