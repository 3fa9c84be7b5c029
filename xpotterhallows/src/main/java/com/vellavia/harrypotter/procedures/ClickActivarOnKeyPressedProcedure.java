/*
 * Takes the world from the dependency map and, in its second block, sets the world-wide
 * CambiodeVarita to cambiovaritavoldemort, syncing after each of its two writes; without a world
 * it does nothing.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;

import java.util.Map;

import net.minecraft.world.IWorld;

/**
 * Replaces the wand selection stored in the world-wide map variables.
 */
public class ClickActivarOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A world key mapped to null returns silently; only an absent key logs a warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency world for procedure ClickActivarOnKeyPressed!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		{
			// The value CambiodeVarita holds when the method ends is the one the second block
			// writes.
			XpotterhallowsModVariables.MapVariables _vars = XpotterhallowsModVariables.MapVariables.get(world);
			_vars.CambiodeVarita = (XpotterhallowsModVariables.MapVariables.get(world).CambiodeVarita);
			_vars.syncData(world);
		}
		{
			XpotterhallowsModVariables.MapVariables _vars = XpotterhallowsModVariables.MapVariables.get(world);
			// Copies cambiovaritavoldemort into CambiodeVarita, then sends the change to clients
			// through syncData.
			_vars.CambiodeVarita = (XpotterhallowsModVariables.MapVariables.get(world).cambiovaritavoldemort);
			_vars.syncData(world);
		}
	}
}
