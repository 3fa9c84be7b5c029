/*
 * Undoes an active transformation. When the entity's player variables show Death equal to 1 and
 * transformed above 0, the server runs the demorph command for that entity. It then resets
 * transformed to 0 and syncs it. Last, it passes the same entity to DeathPowersProcedure, so those
 * powers run only after the transformation is cleared.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.entity.Entity;

public class UnTransformDeathProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key mapped to null returns quietly; either way
		// nothing else runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure UnTransformDeath!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each read falls back to a freshly built PlayerVariables when the entity has no such
		// capability.
		if ((((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new XpotterhallowsModVariables.PlayerVariables())).Death) == 1)
				&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).transformed > 0)) {
			{
				Entity _ent = entity;
				// Runs only on the logical server with a server present, issuing the command from
				// the entity's own command source raised to permission level 4.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("demorph"));
				}
			}
			double _setval = 0;
			entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.transformed = _setval;
				capability.syncPlayerVariables(entity);
			});
			DeathPowersProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
