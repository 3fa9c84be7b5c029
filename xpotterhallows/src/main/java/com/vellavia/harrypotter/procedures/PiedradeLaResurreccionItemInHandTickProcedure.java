/*
 * Applies three potion effects to a player who carries PiedradeLaResurreccionItem: two at
 * amplifier 4 and one at amplifier 1, each lasting 60 ticks. Non-player entities are ignored
 * because the inventory test yields false for them.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.item.PiedradeLaResurreccionItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class PiedradeLaResurreccionItemInHandTickProcedure {
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure PiedradeLaResurreccionItemInHandTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only players carrying the stone anywhere in their inventory are affected; the count is not checked.
		if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(PiedradeLaResurreccionItem.block, 1)) : false)) {
			// Each call builds new EffectInstance objects with a duration of 60 ticks, which is 3
			// seconds at 20 ticks per second. Amplifier 4 shows as level V and amplifier 1 as
			// level II. The LivingEntity checks always pass here, because the outer test already
			// proved the entity is a PlayerEntity.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 60, 4));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 60, 4));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 1));
		}
	}
}
