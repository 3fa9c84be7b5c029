/*
 * Puts the Fire Charm wand in the main hand of an entity that holds any of six wand items. The
 * entity must also have Magician == 1 and Squib == 0 in its player-variables capability. For a
 * player, the held stack is removed by an identity predicate and func_71053_j runs before the new
 * stack is set. For a server player, func_70296_d is then called on the inventory.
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

public class WandSelectingEFireProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Both an absent key and a null mapping return here, but the warning is logged only for
		// the absent key.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure WandSelectingEFire!");
			return;
		}
		// A non-Entity value makes this cast throw ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		// A missing capability means each check reads a new PlayerVariables. The Fire Charm wand
		// is in the list, so holding it still passes and gets a new stack. For example, holding
		// the Expelliarmus wand passes, while Squib != 0 fails the whole test regardless of the
		// held item.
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
				// Must precede the set below, or the predicate would capture the new Fire Charm
				// stack. Its match uses the stack itself.
				ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(stack -> _stktoremove == stack, 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
			if (entity instanceof LivingEntity) {
				// This stack is built from the item only, so nothing from the replaced wand stack
				// is kept.
				ItemStack _setstack = new ItemStack(VaritadeSaucoFireCharmItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// Only a ServerPlayerEntity gets func_70296_d; any other living entity only has
				// its main hand set.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
	}
}
