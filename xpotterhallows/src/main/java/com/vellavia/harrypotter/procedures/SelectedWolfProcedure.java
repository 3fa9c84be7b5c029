/*
 * Sets the Morph player variable to 1 when Animagus is 1 and Morph is still 0. It then syncs the
 * change and calls func_71053_j on players, and any other state makes the call a no-op.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class SelectedWolfProcedure
{
	public static void executeProcedure(Map<String, Object> dependencies)
	{
		// A key that maps to null returns silently; only a key that is absent from the map is also
		// logged.
		if (dependencies.get("entity") == null)
		{
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure SelectedWolf!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// When the entity lacks the capability, reads come from a fresh PlayerVariables. The
		// ifPresent write below then stores nothing, so no state changes.
		if (((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new XpotterhallowsModVariables.PlayerVariables())).Animagus == 1)
				&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).Morph == 0))
		{
			{
				// Morph is 0 on entry, so the stored value is always 0 + 1 = 1. A second call sees
				// Morph 1 and does nothing.
				double _setval = (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).Morph + 1;
				entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Morph = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		}
	}
}
