/*
 * Registers carta_howards as a plain item in the mod's creative tab, stacking to 64, with no
 * behavior beyond the base Item class.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.itemgroup.HarryPotterItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@XpotterhallowsModElements.ModElement.Tag
public class CartaHowardsItem extends XpotterhallowsModElements.ModElement {
	/**
	 * Forge fills this holder once an item is registered under this exact name, so it reads null
	 * before then.
	 */
	@ObjectHolder("xpotterhallows:carta_howards")
	public static final Item block = null;
	public CartaHowardsItem(XpotterhallowsModElements instance) {
		super(instance, 843);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(HarryPotterItemGroup.tab).func_200917_a(64));
			setRegistryName("carta_howards");
		}
	}
}
