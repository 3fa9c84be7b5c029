/*
 * Registers one wand item that stacks to one, sits in the mod's Harry Potter creative tab and
 * keeps every plain item behaviour. The element queues it for registration, and Forge fills the
 * static field with the registered instance.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.itemgroup.HarryPotterItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@XpotterhallowsModElements.ModElement.Tag
public class VaritaHarryPotterLacarnumInflamaraeItem extends XpotterhallowsModElements.ModElement {
	@ObjectHolder("xpotterhallows:varita_harry_potter_lacarnum_inflamarae")
	public static final Item block = null;
	public VaritaHarryPotterLacarnumInflamaraeItem(XpotterhallowsModElements instance) {
		super(instance, 813);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(HarryPotterItemGroup.tab).func_200917_a(1));
			setRegistryName("varita_harry_potter_lacarnum_inflamarae");
		}
	}
}
