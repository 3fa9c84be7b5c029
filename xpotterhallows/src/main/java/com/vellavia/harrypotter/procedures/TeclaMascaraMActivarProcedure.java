/*
 * Puts the DarkEatherMask helmet on an entity's head and gives players one MarcaTenebrosa item.
 * This happens only when both DarkEather and DarkWizard variables are 1. A player must also hold
 * neither item. Because the inventory test comes before the grant, a repeat call does nothing
 * while either item is still found.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;
import com.vellavia.harrypotter.item.DarkEatherMaskItem;
import com.vellavia.harrypotter.item.MarcaTenebrosaItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class TeclaMascaraMActivarProcedure
{
	public static void executeProcedure(Map<String, Object> dependencies)
	{
		// A null mapping returns silently; an absent key is logged as well.
		if (dependencies.get("entity") == null)
		{
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure TeclaMascaraMActivar!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new XpotterhallowsModVariables.PlayerVariables())).DarkEather == 1)
				&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).DarkWizard == 1))
		{
			// For a non-player both negated tests are true, so it goes straight to the equip step.
			// A player passes only if neither item is found in the inventory.
			if (((!(entity instanceof PlayerEntity)
					|| !((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MarcaTenebrosaItem.block)))
					&& (!(entity instanceof PlayerEntity) || !((PlayerEntity) entity).field_71071_by
							.func_70431_c(new ItemStack(DarkEatherMaskItem.helmet))))) {
				if (entity instanceof LivingEntity) {
					// Players get the helmet written directly into slot 3 of field_70460_b,
					// replacing any stack there without returning it. Other living entities use
					// func_184201_a with the HEAD slot.
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(3,
								new ItemStack(DarkEatherMaskItem.helmet));
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD,
								new ItemStack(DarkEatherMaskItem.helmet));
					// Only server-side players have func_70296_d called on their inventory after
					// the write.
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(MarcaTenebrosaItem.block);
					_setstack.func_190920_e(1);
					// giveItemToPlayer drops the stack in the world when the inventory cannot take
					// it, so the item is placed rather than discarded.
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
			}
		}
	}
}
