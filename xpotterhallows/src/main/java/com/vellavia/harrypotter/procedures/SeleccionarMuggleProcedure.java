/*
 * Makes an entity a muggle when neither its Muggle nor its Magician variable is set. Muggle goes
 * from 0 to 1 and is synced, and then a player-only call runs.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class SeleccionarMuggleProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure SeleccionarMuggle!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, both reads come from a fresh default object and the ifPresent
		// write below is skipped. Nothing is stored for such an entity.
		if (((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new XpotterhallowsModVariables.PlayerVariables())).Muggle == 0
				&& (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).Magician == 0)) {
			{
				double _setval = (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).Muggle + 1;
				entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							// The field is assigned before the sync so that the synced state
							// already carries the new value.
							capability.Muggle = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		}
	}
}
