/*
 * Registers the invisible item with no creative tab, stacking to 64.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@XpotterhallowsModElements.ModElement.Tag
public class InvisibleItem extends XpotterhallowsModElements.ModElement {
	/**
	 * The wand projectile classes build their render stack from this holder, so this registry name
	 * decides what those projectiles draw.
	 */
	@ObjectHolder("xpotterhallows:invisible")
	public static final Item block = null;
	public InvisibleItem(XpotterhallowsModElements instance) {
		super(instance, 841);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(null).func_200917_a(64));
			setRegistryName("invisible");
		}
	}
}
