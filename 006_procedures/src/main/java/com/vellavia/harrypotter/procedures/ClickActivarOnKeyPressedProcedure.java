package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.HarrypotterMod;
import com.vellavia.harrypotter.HarrypotterModVariables;

import java.util.Map;

import net.minecraft.world.IWorld;

/**
 * Replaces the wand selection stored in the world-wide map variables.
 */
public class ClickActivarOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				HarrypotterMod.LOGGER.warn("Failed to load dependency world for procedure ClickActivarOnKeyPressed!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		{
			HarrypotterModVariables.MapVariables _vars = HarrypotterModVariables.MapVariables.get(world);
			_vars.CambiodeVarita = (HarrypotterModVariables.MapVariables.get(world).CambiodeVarita);
			_vars.syncData(world);
		}
		{
			HarrypotterModVariables.MapVariables _vars = HarrypotterModVariables.MapVariables.get(world);
			// Copies cambiovaritavoldemort into CambiodeVarita, then sends the change to clients
			// through syncData.
			_vars.CambiodeVarita = (HarrypotterModVariables.MapVariables.get(world).cambiovaritavoldemort);
			_vars.syncData(world);
		}
	}
}
