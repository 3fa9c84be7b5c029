/*
 * Zeroes twelve role and state fields in the entity's player-variables capability, one at a time,
 * when called with a dependency map that holds the entity under the key "entity"; after each write
 * the capability is synced.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Clears every role flag plus Morph, Death and transformed. The house counters, Morphing,
 * Resurrecting and sauco are not touched here.
 */
public class ResetearRightClickedInAirProcedure {
/**
 * Sets the player's variables to 0.
 */
public static void executeProcedure(Map<String, Object> dependencies) {
    // A null from get covers both a missing key and a key mapped to null. Only the missing-key
    // case logs a warning, and both cases return before any field is touched.
    if (dependencies.get("entity") == null) {
        if (!dependencies.containsKey("entity"))
            XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure ResetearRightClickedInAir!");
        return;
    }
    // The cast assumes the stored value is an Entity; any other type throws ClassCastException
    // here.
    Entity entity = (Entity) dependencies.get("entity");

    // Switches off every kind of magician
    double falseValue = 0.0;

    // Resets Muggle
    entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        // Each block fetches the capability anew, and ifPresent skips the block when the entity
        // has none, so such an entity passes through unchanged and without error.
        capability.Muggle = falseValue;
        // syncPlayerVariables runs inside every block, so one call of this method makes twelve
        // sync calls. The first comes after only Muggle is zeroed, the last after all twelve
        // fields are.
        capability.syncPlayerVariables(entity);
    });

    // Resets Magician
    entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        capability.Magician = falseValue;
        capability.syncPlayerVariables(entity);
    });

    // Resets DarkWizard
    entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        capability.DarkWizard = falseValue;
        capability.syncPlayerVariables(entity);
    });

    // Resets WhiteWizard
    entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        capability.WhiteWizard = falseValue;
        capability.syncPlayerVariables(entity);
    });

    // Resets DarkEather
    entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        capability.DarkEather = falseValue;
        capability.syncPlayerVariables(entity);
    });

    // Resets DarkLord
    entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        capability.DarkLord = falseValue;
        capability.syncPlayerVariables(entity);
    });

    // Resets Squib
    entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        capability.Squib = falseValue;
        capability.syncPlayerVariables(entity);
    });

    // Resets Animagus
    entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        capability.Animagus = falseValue;
        capability.syncPlayerVariables(entity);
    });

    // Resets Leader
    entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        capability.Leader = falseValue;
        capability.syncPlayerVariables(entity);
    });

    // Resets Morph
    entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        capability.Morph = falseValue;
        capability.syncPlayerVariables(entity);
    });

    // Resets Death
    entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        capability.Death = falseValue;
        capability.syncPlayerVariables(entity);
    });

    // Resets transformed
    entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
        // After this last write, the Seleccionar checks on DarkEather, DarkLord, Squib, Leader and
        // Animagus all read 0. For example, a player who had DarkLord at 1 can afterwards pass the
        // DarkLord == 0 test in SeleccionarDarkEather.
        capability.transformed = falseValue;
        capability.syncPlayerVariables(entity);
    });
}
}
