/*
 * Sets the Morph player variable to 5 when Animagus is 1 and Morph is still 0. It then syncs the
 * change and calls func_71053_j on players, and any other state makes the call a no-op.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class SelectedOcelotProcedure
{
	public static void executeProcedure(Map<String, Object> dependencies)
	{
		// A key that maps to null returns silently; only a key that is absent from the map is also
		// logged.
		if (dependencies.get("entity") == null)
		{
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure SelectedOcelot!");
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
				// Morph is known to be 0 here, so the stored value is always 0 + 5 = 5. A repeat
				// call then fails the Morph == 0 test and changes nothing.
				double _setval = (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).Morph + 5;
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
