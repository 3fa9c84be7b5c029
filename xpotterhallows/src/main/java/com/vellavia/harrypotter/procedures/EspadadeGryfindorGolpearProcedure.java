/*
 * Sets the entity passed under the key "entity" on fire.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;

import java.util.Map;

import net.minecraft.entity.Entity;

public class EspadadeGryfindorGolpearProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning; a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure EspadadeGryfindorGolpear!");
			return;
		}
		// There is no LivingEntity check, so any entity passed in, living or not, gets the fire
		// timer.
		Entity entity = (Entity) dependencies.get("entity");
		// The struck mob is set on fire for 5 seconds.
		entity.func_70015_d(5);
	}
}
