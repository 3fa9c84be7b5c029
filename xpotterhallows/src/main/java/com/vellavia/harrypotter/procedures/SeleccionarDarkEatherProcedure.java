/*
 * Sets DarkEather to 1 for an entity whose capability shows DarkWizard at 1 and both DarkEather
 * and DarkLord at 0, syncs it, and calls func_71053_j for players.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class SeleccionarDarkEatherProcedure {
public static void executeProcedure(Map<String, Object> dependencies) {
    if (dependencies.get("entity") == null) {
        if (!dependencies.containsKey("entity"))
            XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure SeleccionarDarkEather!");
        return;
    }
    Entity entity = (Entity) dependencies.get("entity");
    // This method requires DarkLord == 0 and SeleccionarDarkLord requires DarkEather == 0, so the
    // two procedures never leave both at 1. For example, DarkWizard 1 with DarkLord 1 gives no
    // change here.
    if ((((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpotterhallowsModVariables.PlayerVariables())).DarkWizard == 1
            && (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpotterhallowsModVariables.PlayerVariables())).DarkEather == 0)
            && (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpotterhallowsModVariables.PlayerVariables())).DarkLord == 0)) {
        {
            // DarkEather is 0 in this branch, so _setval is 1, and repeated calls cannot raise it
            // further.
            double _setval = ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpotterhallowsModVariables.PlayerVariables())).DarkEather + 1);
            entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.DarkEather = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        // Only players get this call, and only once the flag has been written and synced.
        if (entity instanceof PlayerEntity) {
            ((PlayerEntity) entity).func_71053_j();
        }
    }
}
}
