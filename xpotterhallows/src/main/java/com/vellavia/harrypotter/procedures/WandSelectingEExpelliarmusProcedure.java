/*
 * Exchanges a held wand for the Expelliarmus wand when the entity's player-variables capability
 * reads Magician == 1 and Squib == 0. The stack from func_184614_ca must hold one of six wand
 * items. A player's old stack is removed by identity and func_71053_j follows. Only then does a
 * new Expelliarmus stack go into Hand.MAIN_HAND, with func_70296_d on a ServerPlayerEntity's
 * inventory.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;
import com.vellavia.harrypotter.item.VaritadeSaucoAvadaKedabraItem;
import com.vellavia.harrypotter.item.VaritadeSaucoBombardaMaximaItem;
import com.vellavia.harrypotter.item.VaritadeSaucoCruccioItem;
import com.vellavia.harrypotter.item.VaritadeSaucoExpelliarmusItem;
import com.vellavia.harrypotter.item.VaritadeSaucoFireCharmItem;
import com.vellavia.harrypotter.item.VaritadeSaucoProtegoDiabolicaItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public class WandSelectingEExpelliarmusProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key warns and returns; a key mapped to null returns with no log; neither path
		// changes the entity.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER
						.warn("Failed to load dependency entity for procedure WandSelectingEExpelliarmus!");
			return;
		}
		// A non-Entity value under "entity" makes this cast throw ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		// Each flag check fetches the capability again and uses a new PlayerVariables if it is
		// absent. The chain tests the same held stack six times, stopping at the first item that
		// matches. Expelliarmus is one of the six, so holding it still replaces the stack. For
		// example, holding the Bombarda wand passes, and holding a non-wand item skips everything.
		if (((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new XpotterhallowsModVariables.PlayerVariables())).Magician == 1)
				&& (((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).Squib == 0)
						&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a)
										.func_77973_b() == VaritadeSaucoBombardaMaximaItem.block
										|| (entity instanceof LivingEntity
												? ((LivingEntity) entity).func_184614_ca()
												: ItemStack.field_190927_a)
														.func_77973_b() == VaritadeSaucoExpelliarmusItem.block
														|| (entity instanceof LivingEntity
																? ((LivingEntity) entity).func_184614_ca()
																: ItemStack.field_190927_a)
																		.func_77973_b() == VaritadeSaucoAvadaKedabraItem.block
																		|| (entity instanceof LivingEntity
																				? ((LivingEntity) entity)
																						.func_184614_ca()
																				: ItemStack.field_190927_a)
																						.func_77973_b() == VaritadeSaucoCruccioItem.block
																						|| (entity instanceof LivingEntity
																								? ((LivingEntity) entity)
																										.func_184614_ca()
																								: ItemStack.field_190927_a)
																										.func_77973_b() == VaritadeSaucoFireCharmItem.block
																										|| (entity instanceof LivingEntity
																												? ((LivingEntity) entity)
																														.func_184614_ca()
																												: ItemStack.field_190927_a)
																														.func_77973_b() == VaritadeSaucoProtegoDiabolicaItem.block))) {
			if (entity instanceof PlayerEntity) {
				// Taken before the main-hand set below, so the predicate keeps the stack being
				// replaced. It compares stacks, so other same-item stacks don't match.
				ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(stack -> _stktoremove == stack, 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// This runs after the removal and before the set, and only for a PlayerEntity.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
			if (entity instanceof LivingEntity) {
				// Made from the item alone, so nothing from the old stack is copied.
				ItemStack _setstack = new ItemStack(VaritadeSaucoExpelliarmusItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// func_70296_d follows only for a ServerPlayerEntity; other living entities get
				// only the hand set.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
	}
}
