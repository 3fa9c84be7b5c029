package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@XpotterhallowsModElements.ModElement.Tag
public class VaritadeSaucoBombardaMaximaItem extends XpotterhallowsModElements.ModElement {
	@ObjectHolder("xpotterhallows:varitade_sauco_bombarda_maxima")
	public static final Item block = null;
	public VaritadeSaucoBombardaMaximaItem(XpotterhallowsModElements instance) {
		super(instance, 839);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(null).func_200917_a(1));
			setRegistryName("varitade_sauco_bombarda_maxima");
		}
	}
}
