/*
 * Raises Animagus from 0 to 1 for an entity whose capability shows WhiteWizard at 1 with Squib,
 * Leader and Animagus all at 0. It then syncs and, for players, calls func_71053_j.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class SeleccionarAnimagusProcedure {
public static void executeProcedure(Map<String, Object> dependencies) {
    if (dependencies.get("entity") == null) {
        if (!dependencies.containsKey("entity"))
            XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure SeleccionarAnimagus!");
        return;
    }
    Entity entity = (Entity) dependencies.get("entity");
    // Every operand calls getCapability again. If the capability is absent, orElse supplies a new
    // PlayerVariables and the test runs on that object's values, while the write below is skipped
    // by ifPresent.
    if (((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpotterhallowsModVariables.PlayerVariables())).WhiteWizard == 1
            && (((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpotterhallowsModVariables.PlayerVariables())).Squib == 0
            && ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpotterhallowsModVariables.PlayerVariables())).Leader == 0
            && (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpotterhallowsModVariables.PlayerVariables())).Animagus == 0))))) {
        {
            // Animagus is 0 in this branch, so _setval is 0 + 1 = 1. A second call fails the
            // Animagus == 0 test, so the value never reaches 2.
            double _setval = ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new XpotterhallowsModVariables.PlayerVariables())).Animagus + 1);
            entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Animagus = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        // Reached only after the write and only when the condition held; a refused selection
        // leaves the player untouched.
        if (entity instanceof PlayerEntity) {
            ((PlayerEntity) entity).func_71053_j();
        }
    }
}
}
