/*
 * Turns a held wand into the Protego Diabolica wand for an entity whose capability has Magician ==
 * 1 and Squib == 0. The held stack must be one of six wand items, compared by the item from
 * func_77973_b. For players, that exact stack is removed with an identity predicate and
 * func_71053_j is called. A new Diabolica stack is then placed in the main hand, and server
 * players get func_70296_d afterwards.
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

public class WandSelectingEDiabolicaProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value and a missing key both end the call, but only the missing key produces the
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER
						.warn("Failed to load dependency entity for procedure WandSelectingEDiabolica!");
			return;
		}
		// If the map holds a non-Entity under "entity", this cast throws ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, each check reads a new PlayerVariables. The list includes the
		// Diabolica wand itself, so holding it passes and the stack is replaced anyway. For
		// example, holding the Avada Kedabra wand passes, while an entity that is not living
		// yields ItemStack.field_190927_a, which matches only if its item is one of the six.
		if (((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new XpotterhallowsModVariables.PlayerVariables())).Magician == 1)
				&& (((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).Squib == 0)
						&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritadeSaucoBombardaMaximaItem.block
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
										: ItemStack.field_190927_a).func_77973_b() == VaritadeSaucoExpelliarmusItem.block
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
										: ItemStack.field_190927_a).func_77973_b() == VaritadeSaucoAvadaKedabraItem.block
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
										: ItemStack.field_190927_a).func_77973_b() == VaritadeSaucoCruccioItem.block
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
										: ItemStack.field_190927_a).func_77973_b() == VaritadeSaucoFireCharmItem.block
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
										: ItemStack.field_190927_a).func_77973_b() == VaritadeSaucoProtegoDiabolicaItem.block))) {
			if (entity instanceof PlayerEntity) {
				// Read while the old stack is still in place; reordering after the set would aim
				// the predicate at the new stack. Matching uses the stack itself.
				ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(stack -> _stktoremove == stack, 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
			if (entity instanceof LivingEntity) {
				// A freshly built stack, so data on the replaced wand is dropped.
				ItemStack _setstack = new ItemStack(VaritadeSaucoProtegoDiabolicaItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// Only server players reach func_70296_d; other living entities stop after the
				// hand set.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
	}
}
