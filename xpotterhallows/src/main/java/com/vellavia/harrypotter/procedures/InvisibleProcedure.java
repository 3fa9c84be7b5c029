/*
 * Gives an entity whose Death variable is 1 two long-lasting status effects; the entity comes from
 * the dependency map and must be non-null.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class InvisibleProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure Invisible!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, a default PlayerVariables is read, so the outcome then depends
		// on that default Death value.
		if ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new XpotterhallowsModVariables.PlayerVariables())).Death == 1) {
			// Each effect lasts 9999 ticks (about 8.3 minutes at 20 ticks a second) at amplifier
			// 1, which is level II, with the ambient and show-particles flags both set.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 9999, 1, true, true));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 9999, 1, true, true));
		}
	}
}
