/*
 * Gives one EspadadeGryfindorItem to a player whose Gryffindor variable equals 1 and whose
 * inventory does not already hold that item, so a player already carrying the sword gets nothing
 * more.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;
import com.vellavia.harrypotter.item.EspadadeGryfindorItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class ObtenerEspadaProcedure {
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure ObtenerEspada!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// For a non-player the inventory test yields false and its negation true, so the condition
		// can pass; the instanceof check below is what stops them. A missing capability falls back
		// to a fresh PlayerVariables.
		if ((((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpotterhallowsModVariables.PlayerVariables()))
				.Gryffindor == 1)
				&& ((!((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(EspadadeGryfindorItem.block, 1))
						: false))))) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = (new Object() {
					public ItemStack getItemStack() {
						ItemStack itemstack = new ItemStack(EspadadeGryfindorItem.block, 1);
						itemstack.func_190920_e(1);
						return itemstack;
					}
				}.getItemStack());
				// giveItemToPlayer inserts into the inventory and drops any remainder in the world
				// near the player. With a full inventory the sword lands on the ground, so the
				// next call finds none in the inventory and gives another.
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
	}
}
