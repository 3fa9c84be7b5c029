/*
 * Registers a plain stackable item named "bronze_ingot" and keeps a holder field for it.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The ingot that repairs the six bronze items.
 */
@XpotterhallowsModElements.ModElement.Tag
public class BronzeIngotItem extends XpotterhallowsModElements.ModElement {
	/**
	 * Forge fills this field with the item registered as xpotterhallows:bronze_ingot once
	 * registration is done, and it reads null before then.
	 */
	@ObjectHolder("xpotterhallows:bronze_ingot")
	public static final Item block = null;
	public BronzeIngotItem(XpotterhallowsModElements instance) {
		super(instance, 697);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// The item is placed in a vanilla creative tab rather than the mod's own tab, with a
			// stack limit of 64.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(64));
			setRegistryName("bronze_ingot");
		}
	}
}
