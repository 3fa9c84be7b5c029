/*
 * Reads one entity from the dependency map and calls func_195061_cb on it when the Death field of
 * its PlayerVariables capability allows it.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class QuitarInvisibilidadProcedure {
	/**
	 * Calls func_195061_cb, which clears every active effect, not only invisibility, on a living entity whose Death equals 1.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure QuitarInvisibilidad!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An entity without the capability is compared against a freshly built PlayerVariables, so
		// the outcome then rests on that object's default Death value. Entities that are not a
		// LivingEntity are never changed.
		if ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new XpotterhallowsModVariables.PlayerVariables())).Death == 1) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195061_cb();
		}
	}
}
