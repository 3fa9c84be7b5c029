/*
 * Picks the dark path for an entity that is a Magician and has chosen neither path. DarkWizard is
 * raised by one in the player-variables capability, then synced, and the player's screen is
 * closed.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class SeleccionarDarkWizardProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning; a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure SeleccionarDarkWizard!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Both path values must be 0. The white-path procedure also demands DarkWizard == 0, so
		// once either path is set, neither selection can pass again.
		if (((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new XpotterhallowsModVariables.PlayerVariables())).Magician == 1
				&& (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).DarkWizard == 0
				&& (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).WhiteWizard == 0)) {
			{
				// DarkWizard was just checked to be 0, so the new value is 1.
				double _setval = (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).DarkWizard + 1;
				// The write happens only if the capability is present; otherwise nothing is
				// stored.
				entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.DarkWizard = _setval;
							// The sync follows the write so that the new value is what gets sent.
							capability.syncPlayerVariables(entity);
						});
			}
			// The screen closes only when the selection succeeds; on failure it stays open.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		}
	}
}
