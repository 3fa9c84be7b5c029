/*
 * Ends an active animal form on a key press. When the player's Animagus and Morphing variables are
 * both 1, a demorph command runs for the entity on the server. Morphing is then lowered by one and
 * synced, and a chat message confirms the change. Any other combination of the two variables does
 * nothing.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class MorphOffOnKeyPressedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure MorphOffOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new XpotterhallowsModVariables.PlayerVariables())).Animagus == 1) {
			if ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new XpotterhallowsModVariables.PlayerVariables())).Morphing == 1) {
				{
					Entity _ent = entity;
					// The command runs only on a server world with a server present. It uses the
					// entity's own command source, so @s resolves to this entity, raised to
					// permission level 4 so the player's own permission level does not block it.
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "demorph @s");
					}
				}
				{
					// Example: Morphing 1 minus 1 gives 0, so a second key press fails the check
					// above and cannot run the command twice. This write happens on either side,
					// unlike the command.
					final double _setval = ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new XpotterhallowsModVariables.PlayerVariables())).Morphing - 1);
					entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Morphing = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The false flag sends the text as a normal chat line rather than to the action
				// bar, and only from the server side.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Demorph"), false);
			}
		}
	}
}
