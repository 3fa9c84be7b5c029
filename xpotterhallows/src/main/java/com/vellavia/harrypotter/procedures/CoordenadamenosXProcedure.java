/*
 * Decreases the world-wide CoordenadaX in WorldVariables by one, then calls syncData for that
 * world; a missing or null world returns before any change.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;

import java.util.Map;

import net.minecraft.world.IWorld;

public class CoordenadamenosXProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency world for procedure CoordenadamenosX!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		{
			// For example, CoordenadaX 0.0 becomes -1.0, because no lower bound is applied, and
			// syncData runs after the store.
			double _setval = (XpotterhallowsModVariables.WorldVariables.get(world).CoordenadaX - 1);
			XpotterhallowsModVariables.WorldVariables.get(world).CoordenadaX = _setval;
			XpotterhallowsModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
