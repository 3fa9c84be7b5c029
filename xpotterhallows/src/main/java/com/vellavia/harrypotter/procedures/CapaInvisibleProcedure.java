package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class CapaInvisibleProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure CapaInvisible!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Runs on each armour tick of the worn cloak; the short effect lapses soon after the cloak is taken off.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 20, 0, false, false));
	}
}
