/*
 * Swaps a held VaritadeSauco wand for a fresh VaritadeSaucoAvadaKedabraItem stack. The entity must
 * have Magician 1 and Squib 0 and hold one of six VaritadeSauco items. A player's exact held stack
 * is then removed and func_71053_j is called, after which any living entity gets the new wand in
 * its main hand. Unlike the twenty-wand checks, no Animagus, Leader or WhiteWizard flag is read.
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

public class WandSelectingEAvadaProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only a missing key is logged; a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure WandSelectingEAvada!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Example: Magician 1, Squib 0 while holding the VaritadeSaucoCruccioItem passes. Holding
		// the Avada wand itself also passes, so it is replaced by a new stack. Without the
		// capability, a new PlayerVariables from orElse decides the result.
		if ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new XpotterhallowsModVariables.PlayerVariables())).Magician == 1
				&& (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).Squib == 0
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == VaritadeSaucoBombardaMaximaItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritadeSaucoExpelliarmusItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritadeSaucoAvadaKedabraItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritadeSaucoCruccioItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritadeSaucoFireCharmItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritadeSaucoProtegoDiabolicaItem.block)) {
			// The reference check leaves other copies of the same wand in other slots untouched.
			if (entity instanceof PlayerEntity) {
				// This stack is read before the hand changes, so the outgoing wand itself is
				// removed.
				ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove == p, 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_71053_j();
			}
			if (entity instanceof LivingEntity) {
				// Every call builds a new stack, so no stack object is shared.
				ItemStack _setstack = new ItemStack(VaritadeSaucoAvadaKedabraItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
	}
}
