/*
 * Registers the death_sickle item, one per stack, and hooks its melee-hit callback so each hit
 * passes the struck entity to ProcedureEnemigoProcedure. Every hit builds a fresh dependency map,
 * and the callback returns the base class's result.
 */
package com.vellavia.harrypotter.item;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.itemgroup.HarryPotterItemGroup;
import com.vellavia.harrypotter.procedures.ProcedureEnemigoProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Death's sickle, put in the main hand by BecomeDeathEatProcedure. Whatever it hits gets ProcedureEnemigoProcedure.
 */
@XpotterhallowsModElements.ModElement.Tag
public class DeathSickleItem extends XpotterhallowsModElements.ModElement {
	@ObjectHolder("xpotterhallows:death_sickle")
	public static final Item block = null;
	public DeathSickleItem(XpotterhallowsModElements instance) {
		super(instance, 662);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(HarryPotterItemGroup.tab).func_200917_a(1));
			setRegistryName("death_sickle");
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			// The base result is taken before the procedure runs and returned unchanged, so
			// nothing the procedure does alters the value the caller gets back.
			boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				// Only the target goes in, under the key "entity". The attacker, the stack and the
				// world are not passed, so the procedure gets nothing but the struck entity.
				$_dependencies.put("entity", entity);
				ProcedureEnemigoProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
