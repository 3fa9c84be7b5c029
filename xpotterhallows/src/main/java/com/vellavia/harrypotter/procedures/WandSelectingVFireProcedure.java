/*
 * Replaces a qualifying player's held Voldemort wand with the Fire Charm wand. Its one method
 * takes the entity from the dependency map and requires DarkLord or DarkEather, and then
 * DarkWizard, to equal 1.0 in its player-variables capability. It also requires one of six
 * Voldemort wand items in the main hand. It then drops that stack from the inventory and puts a
 * fresh Fire Charm stack in the main hand.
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

public class WandSelectingVFireProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// With no "entity" key a warning is logged, while a key mapped to null returns quietly.
		// Either way nothing changes.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure WandSelectingVFire!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Flags are compared by exact equality with 1.0, so any other value fails. A missing
		// capability falls back to a new default PlayerVariables.
		if ((((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new XpotterhallowsModVariables.PlayerVariables())).DarkLord == 1.0)
				|| (((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).DarkEather == 1.0)))) {
			// The Fire Charm wand is among the six accepted items, so holding it already yields a
			// fresh Fire Charm stack in its place. For example, DarkEather 1.0, DarkWizard 1.0 and
			// a held Crucio wand end with the Fire Charm wand in hand.
			if ((((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new XpotterhallowsModVariables.PlayerVariables())).DarkWizard == 1.0))
					&& ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
							.func_77973_b() == VaritaVoldemortAppareteItem.block)
							|| (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
									.func_77973_b() == VaritaVoldemortDementorPatronumItem.block)
							|| (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
									.func_77973_b() == VaritaVoldemortAvadaKedabraItem.block)
							|| (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
									.func_77973_b() == VaritaVoldemortCrucioItem.block)
							|| (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
									.func_77973_b() == VaritaVoldemortBombardaMaximaItem.block)
							|| (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
									.func_77973_b() == VaritaVoldemortFireCharmItem.block))) {
				// This must precede the hand replacement, since the identity match targets the
				// stack held at this moment.
				if (entity instanceof PlayerEntity) {
					// The predicate compares stack objects, not items, so only the held stack
					// matches, not another stack of this wand item.
					ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove == p, 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_71053_j();
				}
				if (entity instanceof LivingEntity) {
					// The stack is built from the item alone, so data on the removed wand stack is
					// not copied.
					ItemStack _setstack = new ItemStack(VaritaVoldemortFireCharmItem.block);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					// This runs only for server-side players, after the new wand is in hand.
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			}
		}
	}
}
