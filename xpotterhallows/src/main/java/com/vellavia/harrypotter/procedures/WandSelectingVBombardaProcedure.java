/*
 * Replaces the item in an entity's main hand with a new VaritaVoldemortBombardaMaximaItem stack
 * when its capability fields allow it and it already holds one of six VaritaVoldemort wand items.
 * executeProcedure takes the entity from the dependency map and evaluates a single condition. When
 * it holds, a player's held stack is removed from inventory and func_71053_j is called, and then a
 * one-item stack is written into Hand.MAIN_HAND, in that order.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;
import com.vellavia.harrypotter.item.VaritaVoldemortAppareteItem;
import com.vellavia.harrypotter.item.VaritaVoldemortAvadaKedabraItem;
import com.vellavia.harrypotter.item.VaritaVoldemortBombardaMaximaItem;
import com.vellavia.harrypotter.item.VaritaVoldemortCrucioItem;
import com.vellavia.harrypotter.item.VaritaVoldemortDementorPatronumItem;
import com.vellavia.harrypotter.item.VaritaVoldemortFireCharmItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public class WandSelectingVBombardaProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently; only an absent key logs the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER
						.warn("Failed to load dependency entity for procedure WandSelectingVBombarda!");
			return;
		}
		// A value that is not an Entity throws ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		// Passes when DarkLord or DarkEather is 1, DarkWizard is 1, and the held item is one of
		// the six wands. Example: DarkEather 1 and DarkWizard 1 while holding the Fire Charm wand
		// yields a Bombarda Maxima wand; DarkEather 1 with DarkWizard 0 does nothing. The Bombarda
		// Maxima wand is itself listed, so holding it replaces it with a fresh stack.
		if ((((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new XpotterhallowsModVariables.PlayerVariables())).DarkLord == 1
				|| (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).DarkEather == 1)
				&& (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).DarkWizard == 1
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a).func_77973_b() == VaritaVoldemortAppareteItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaVoldemortDementorPatronumItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaVoldemortAvadaKedabraItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaVoldemortCrucioItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaVoldemortBombardaMaximaItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaVoldemortFireCharmItem.block))) {
			// The reference comparison in the predicate removes only the exact stack object read
			// from the hand, leaving other stacks of the same item.
			if (entity instanceof PlayerEntity) {
				// Removes the held stack from inventory or crafting grid. This must run
				// before the hand is replaced, or it would match the new wand.
				ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove == p, 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// Non-player living entities skip this call and the removal, so their old stack is
			// simply overwritten below.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
			if (entity instanceof LivingEntity) {
				// Built fresh on each call, with the count set to 1 before it goes into
				// Hand.MAIN_HAND.
				ItemStack _setstack = new ItemStack(VaritaVoldemortBombardaMaximaItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// Only ServerPlayerEntity instances get func_70296_d on their inventory after the
				// hand is set.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
	}
}
