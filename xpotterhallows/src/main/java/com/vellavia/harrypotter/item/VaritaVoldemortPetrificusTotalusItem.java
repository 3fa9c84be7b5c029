/*
 * Registers a one-per-stack wand item with no creative tab. Its only behavior is on an arm swing:
 * if the holder is not using an item at that moment, the swinging entity is handed to
 * CambioVaritaPetrificusTotalusProcedure.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.procedures.CambioVaritaPetrificusTotalusProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

@XpotterhallowsModElements.ModElement.Tag
public class VaritaVoldemortPetrificusTotalusItem extends XpotterhallowsModElements.ModElement {
	/**
	 * Null until Forge injects the item registered under this name, which the supplier in
	 * initElements creates.
	 */
	@ObjectHolder("xpotterhallows:varita_voldemort_petrificus_totalus")
	public static final Item block = null;
	public VaritaVoldemortPetrificusTotalusItem(XpotterhallowsModElements instance) {
		super(instance, 833);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(null).func_200917_a(1));
			setRegistryName("varita_voldemort_petrificus_totalus");
		}

		@Override
		public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
			// Whatever the base hook returns is passed back unchanged; the procedure call does not
			// affect it.
			boolean retval = super.onEntitySwing(itemstack, entity);
			// A cast swings the arm as well; only a swing while no cast is held changes the wand.
			if (!entity.func_184587_cr()) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				CambioVaritaPetrificusTotalusProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
