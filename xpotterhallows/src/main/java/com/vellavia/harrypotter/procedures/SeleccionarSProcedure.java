/*
 * Sorts a magician into Slytherin. If Slytherin is 0 and Magician is 1, Slytherin goes from 0 to 1
 * and is synced, a player-only call runs, and the Slytherin scarf is placed on the head. For a
 * server player, the xpotterhallows:slytherin advancement is then filled in criterion by
 * criterion.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;
import com.vellavia.harrypotter.item.BufandadeSlytherinItem;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class SeleccionarSProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure SeleccionarS!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new XpotterhallowsModVariables.PlayerVariables())).Slytherin == 0
				&& (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).Magician == 1)) {
			{
				// Because the test above requires Slytherin to be 0, the stored value is always 1.
				double _setval = (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).Slytherin + 1;
				entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Slytherin = _setval;
							// Syncing inside the lambda, after the assignment, means the sync sees
							// the new value and is skipped entirely when the capability is absent.
							capability.syncPlayerVariables(entity);
						});
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
			if (entity instanceof LivingEntity) {
				// Players take the scarf through a direct set at index 3 of an inventory list.
				// Other living entities use the HEAD equipment slot. Either way the previous item
				// there is replaced.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(3,
							new ItemStack(BufandadeSlytherinItem.helmet));
				else
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD,
							new ItemStack(BufandadeSlytherinItem.helmet));
				// The follow-up inventory call applies only to server players.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("xpotterhallows:slytherin"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// Completed advancements are left alone. An incomplete one has every listed
				// criterion granted, one call per criterion.
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
	}
}
