/*
 * Increases the world-wide CoordenadaY in WorldVariables by one, then calls syncData for that
 * world; a missing or null world returns before any change.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;

import java.util.Map;

import net.minecraft.world.IWorld;

public class CoordenadamasYProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency world for procedure CoordenadamasY!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		{
			// For example, CoordenadaY 63.0 becomes 64.0; no upper bound is applied, and syncData
			// runs after the store.
			double _setval = (XpotterhallowsModVariables.WorldVariables.get(world).CoordenadaY + 1);
			XpotterhallowsModVariables.WorldVariables.get(world).CoordenadaY = _setval;
			XpotterhallowsModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
