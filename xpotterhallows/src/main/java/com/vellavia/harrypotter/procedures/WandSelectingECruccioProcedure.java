/*
 * Replaces any of six wand items held in the main hand with the Cruccio wand. The entity must be
 * flagged Magician == 1 and Squib == 0 in its player-variables capability. A player loses the
 * exact old stack via an identity predicate and then gets func_71053_j. After that, every living
 * entity gets a fresh Cruccio stack set into Hand.MAIN_HAND.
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

public class WandSelectingECruccioProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The return fires both for an absent key and for a mapped null, but only the absent key
		// is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure WandSelectingECruccio!");
			return;
		}
		// A value that is not an Entity makes this cast throw ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		// When the capability is missing, each read uses a new PlayerVariables instead. The
		// Cruccio wand counts too, so re-selecting it still swaps in a new stack. For example,
		// holding the Fire Charm wand passes, while holding no wand leaves everything untouched.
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
				// Must run before the set below; after it, this read would return the new Cruccio
				// stack. The predicate matches this very stack, not any same-item stack.
				ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(stack -> _stktoremove == stack, 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
			if (entity instanceof LivingEntity) {
				// This stack starts fresh from the item, so nothing stored on the previous wand
				// stack survives the swap.
				ItemStack _setstack = new ItemStack(VaritadeSaucoCruccioItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// func_70296_d is called only for ServerPlayerEntity; non-player living entities
				// just get the hand set.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
	}
}
