/*
 * Registers a plain stackable item named "almade_dementor" and keeps a holder field for it.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@XpotterhallowsModElements.ModElement.Tag
public class AlmadeDementorItem extends XpotterhallowsModElements.ModElement {
	/**
	 * Forge sets this field to the item registered under that name once registration has run, and
	 * until then it reads null.
	 */
	@ObjectHolder("xpotterhallows:almade_dementor")
	public static final Item block = null;
	public AlmadeDementorItem(XpotterhallowsModElements instance) {
		super(instance, 842);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// A null group keeps the item out of every creative tab, and stacks hold up to 64.
			super(new Item.Properties().func_200916_a(null).func_200917_a(64));
			setRegistryName("almade_dementor");
		}
	}
}
