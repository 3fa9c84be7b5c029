/*
 * Makes an entity a leader. If its stored player variables show WhiteWizard 1 and Animagus, Squib
 * and Leader all 0, Leader rises to 1, the change is synced, and a player-only call follows. Any
 * other state leaves the entity untouched.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class SeleccionarLeaderProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but holds null returns without a message; only a key missing from
		// the map logs the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure SeleccionarLeader!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Leader and squib selection each require the other flag to be 0. Once either flag is set,
		// the other procedure's test fails, so the two roles stay exclusive through these
		// procedures.
		if (((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new XpotterhallowsModVariables.PlayerVariables())).WhiteWizard == 1
				&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).Animagus == 0
						&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new XpotterhallowsModVariables.PlayerVariables())).Squib == 0
								&& (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new XpotterhallowsModVariables.PlayerVariables())).Leader == 0)))) {
			{
				// Leader was just checked to be 0, so this stores exactly 1.
				double _setval = (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).Leader + 1;
				entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Leader = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		}
	}
}
