package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@XpotterhallowsModElements.ModElement.Tag
public class VaritaVoldemortAscendioItem extends XpotterhallowsModElements.ModElement {
	@ObjectHolder("xpotterhallows:varita_voldemort_ascendio")
	public static final Item block = null;
	public VaritaVoldemortAscendioItem(XpotterhallowsModElements instance) {
		super(instance, 826);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(null).func_200917_a(1));
			setRegistryName("varita_voldemort_ascendio");
		}
	}
}
