/*
 * Registers escoba_magica as a plain item, stacking to 64, with no behavior of its own.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The broom as an item: what a flying broom (EscobaVoladoraEntity) drops when it is killed.
 */
@XpotterhallowsModElements.ModElement.Tag
public class EscobaMagicaItem extends XpotterhallowsModElements.ModElement {
	@ObjectHolder("xpotterhallows:escoba_magica")
	public static final Item block = null;
	public EscobaMagicaItem(XpotterhallowsModElements instance) {
		super(instance, 839);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Unlike the other items here, it goes in a vanilla creative tab rather than
			// HarryPotterItemGroup.tab.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(64));
			setRegistryName("escoba_magica");
		}
	}
}
