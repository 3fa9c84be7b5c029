/*
 * Needs both an entity and the item stack it used. Each dependency is checked in turn, entity
 * first, so a missing entity ends the call before the stack is looked at. Only a player gets the
 * cooldown.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

/**
 * Run by a wand when its shot is released: the player may not use the same wand again for 20 ticks.
 */
public class CoolDownVaritaSaucoProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning; a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure CoolDownVaritaSauco!");
			return;
		}
		// Reached only when the entity passed its check.
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency itemstack for procedure CoolDownVaritaSauco!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The cooldown is set on the stack's item, not on the stack, so every stack of that item
		// is blocked for the 20 ticks (one second).
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 20);
	}
}
