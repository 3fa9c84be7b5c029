/*
 * Hands out letter items in two independent checks. A player already holding the letter item
 * receives one ResetearItem. A player whose Magician variable is 1 and Squib variable is 0
 * receives one letter item. Both checks run in the same call, so a player who meets both
 * conditions gets both items.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;
import com.vellavia.harrypotter.item.CartaHowardsItem;
import com.vellavia.harrypotter.item.ResetearItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class HedwigDarCartaProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure HedwigDarCarta!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity) {
			// This is a presence check only; the letter stays in the inventory.
			if (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(CartaHowardsItem.block))) {
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(ResetearItem.block);
					_setstack.func_190920_e(1);
					// Forge's giveItemToPlayer inserts the stack into the inventory and drops any
					// remainder near the player when the inventory is full.
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
			}
		}
		// This check runs for any entity, reading the default PlayerVariables when the capability
		// is absent, but the give below still requires a player.
		if ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new XpotterhallowsModVariables.PlayerVariables())).Magician == 1) {
			if ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new XpotterhallowsModVariables.PlayerVariables())).Squib == 0) {
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(CartaHowardsItem.block);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
			}
		}
	}
}
