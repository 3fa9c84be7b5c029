/*
 * Gives the entity under the key "entity" two timed effects, each at amplifier 1. Nothing happens
 * if it is not a LivingEntity.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class EfectosRanadeChocolateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning; a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure EfectosRanadeChocolate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Runs once the frog is eaten: regeneration II for 5 seconds and jump boost II for 10 seconds.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 1));
		// The second effect has its own type check, so both effects are applied independently and
		// a non-living entity gets neither. They are added one after the other, with no check for
		// existing effects.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 200, 1));
	}
}
