/*
 * Turns an entity whose Death variable is 0 into the death form. It sets Death and transformed to
 * 1, runs a morph command, sets a player flag, names the entity The Death, runs
 * DeathPowersProcedure and puts a DeathSickleItem stack in the main hand. Because Death becomes 1
 * first, a second call on the same entity does nothing while the capability is present.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;
import com.vellavia.harrypotter.item.DeathSickleItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;

public class BecomeDeathEatProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure BecomeDeathEat!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new XpotterhallowsModVariables.PlayerVariables()).Death == 0) {
			{
				double _setval = 1;
				// Each variable write syncs on its own, so this block and the next one call
				// syncPlayerVariables twice.
				entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Death = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1;
				entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.transformed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"morph @s xpotterhallows:the_death");
			}
			// The flag is computed after the Death write above, so with the capability present it
			// comes out true. Without the capability, that write did nothing and a fresh default
			// is read instead.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71075_bZ.field_75101_c = entity
						.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables()).Death == 1;
				((PlayerEntity) entity).func_71016_p();
			}
			entity.func_200203_b(new StringTextComponent("The Death"));
			{
				// DeathPowersProcedure receives a new map holding only entity, and it runs after
				// the variable updates.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				DeathPowersProcedure.executeProcedure($_dependencies);
			}
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(DeathSickleItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
	}
}
