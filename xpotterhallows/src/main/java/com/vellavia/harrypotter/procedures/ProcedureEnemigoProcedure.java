/*
 * Damages the entity from the dependency map and adds extra handling when that entity is a player.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.StringTextComponent;

public class ProcedureEnemigoProcedure {
	/**
	 * Applies 9999 through func_70097_a with the generic DamageSource. Players also get a message
	 * and func_71053_j.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key mapped to null returns without logging;
		// nothing is damaged in either case.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure ProcedureEnemigo!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.func_70097_a(DamageSource.field_76377_j, 9999);
		// The message requires func_201670_d to be false on the entity's world, but func_71053_j
		// below runs with no such check.
		if (entity instanceof PlayerEntity)
			if (!entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("ENEMY!!!!!!!"), (false));
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
	}
}
