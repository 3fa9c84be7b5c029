/*
 * Swaps the entity's wand for the Bombarda Maxima variant. This happens only when the
 * player-variables capability marks the entity as a magician and not a squib, and the stack from
 * func_184614_ca is one of the six wand items. For a player, the old stack is first removed
 * through an identity predicate and func_71053_j runs. A fresh Bombarda stack then goes into the
 * main hand, and a server player's inventory also gets func_70296_d.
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

public class WandSelectingEBombardaProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns, while a key present with a null value returns
		// without logging; in both cases nothing changes.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure WandSelectingEBombarda!");
			return;
		}
		// If the value under "entity" is not an Entity, this cast throws ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		// Each flag re-reads the capability and falls back to a new PlayerVariables when it is
		// absent. Bombarda itself is in the item list, so holding a Bombarda wand still passes and
		// gets a new stack. For example, holding the Cruccio wand passes, while holding any
		// non-wand item skips the whole block.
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
				// Captured before the stack is overwritten below, so the predicate targets the old
				// stack, not the new one. It compares the stacks themselves, not their items.
				ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(stack -> _stktoremove == stack, 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
			if (entity instanceof LivingEntity) {
				// The new stack is built from the item alone, so data on the replaced stack is not
				// carried over.
				ItemStack _setstack = new ItemStack(VaritadeSaucoBombardaMaximaItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// Only a ServerPlayerEntity gets func_70296_d; other living entities get just the
				// main-hand set.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
	}
}
