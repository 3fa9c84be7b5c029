/*
 * Registers an edible item named "become_death" in the mod's tab. When the item finishes being
 * used, the superclass handles the eating first, and then BecomeDeathEatProcedure runs with the
 * entity that ate it.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.itemgroup.HarryPotterItemGroup;
import com.vellavia.harrypotter.procedures.BecomeDeathEatProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Dropped by TheDeathEntity. Eating it runs BecomeDeathEatProcedure.
 */
@XpotterhallowsModElements.ModElement.Tag
public class BecomeDeathItem extends XpotterhallowsModElements.ModElement {
	@ObjectHolder("xpotterhallows:become_death")
	public static final Item block = null;
	public BecomeDeathItem(XpotterhallowsModElements instance) {
		super(instance, 661);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// The food built from 4 and 0.3f is attached to the properties, and that is what makes
			// the item eaten rather than simply used.
			super(new Item.Properties().func_200916_a(HarryPotterItemGroup.tab).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(0.3f).func_221455_b().func_221453_d()));
			setRegistryName("become_death");
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The superclass runs first, so the normal result of eating, including the stack it
			// returns, is settled before the procedure runs.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				// The entity can be any LivingEntity that finished using the item, not only a
				// player.
				$_dependencies.put("entity", entity);
				BecomeDeathEatProcedure.executeProcedure($_dependencies);
			}
			// The superclass's stack is returned as it is, whatever the procedure did.
			return retval;
		}
	}
}
