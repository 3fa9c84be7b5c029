/*
 * Applies PotionZimbiePotionEffect.potion for 300 ticks at amplifier 1 to a living entity when its
 * player-variables Death is 1 and transformed is under 2. Otherwise nothing happens. A missing
 * entity key logs a warning, and a null entity returns without logging.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;
import com.vellavia.harrypotter.potion.PotionZimbiePotionEffect;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

public class GiveZombieProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure GiveZombie!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An entity without the capability is tested against a new PlayerVariables and its default
		// values. For example, Death 1 with transformed 0 gets the effect, but Death 0 never does.
		if ((((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new XpotterhallowsModVariables.PlayerVariables())).Death == 1)
				&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).transformed < 2))) {
			{
				Entity _ent = entity;
				if (_ent instanceof LivingEntity)
					((LivingEntity) _ent)
							.func_195064_c(new EffectInstance(PotionZimbiePotionEffect.potion, 300, 1));
			}
		}
	}
}
