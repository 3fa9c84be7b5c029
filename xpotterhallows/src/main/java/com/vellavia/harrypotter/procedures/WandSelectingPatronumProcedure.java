/*
 * Replaces the entity's held wand with the Expecto Patronum wand when its stored player variables
 * allow it. The single static method reads the entity from a dependency map and tests the
 * capability flags and the item in the stack that func_184614_ca returns. If the test passes, it
 * removes that exact stack from the player inventory and then puts a new Patronum wand in the main
 * hand. No state is kept between calls; everything read or changed lives in the entity's
 * capability and inventory.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;
import com.vellavia.harrypotter.item.VaritaHarryPotterAccioItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterAguamentiItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterAlohomoraItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterAppareteItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterAraniaExumaniaItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterArrestoMomentumItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterAscendioItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterBombardaMaximaItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterExpectoPatronumItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterExpelliarmusItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterFireCharmItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterHerviculusItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterLacarnumInflamaraeItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterLumusItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterPetrificusTotalusItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterPiertotumLocomotorItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterProtegoItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterReparoItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterVeraVertoItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterWingardiumLeviosaItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

/**
 * Stateless holder for one static procedure; each call works only on the entity passed in through
 * the dependency map.
 */
public class WandSelectingPatronumProcedure {
	/**
	 * Expects the key "entity" mapped to an Entity; other keys in the map are ignored, and a value
	 * of another type makes the cast below throw ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null lookup covers two cases: the key is missing, or the key is present with a null
		// value.
		if (dependencies.get("entity") == null) {
			// Only the missing-key case logs a warning; a key mapped to null falls through to the
			// return without any log.
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure WandSelectingPatronum!");
			return;
		}
		// The reference is never null here, because the null case has already returned above.
		Entity entity = (Entity) dependencies.get("entity");
		// The gate needs Animagus, Leader or Magician equal to 1, Squib equal to 0.0, WhiteWizard
		// equal to 1, and the held item equal to one of the twenty listed wand items. Each test
		// fetches the capability again, and when it is absent orElse supplies a fresh
		// PlayerVariables, so the outcome then depends on that class's defaults. Example: Animagus
		// 0, Leader 1, Magician 0, Squib 0.0, WhiteWizard 1, holding the Accio wand passes; the
		// same flags with Squib 1.0 fail and nothing changes. The list includes the Patronum wand
		// itself, so holding it still runs the swap.
		if ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new XpotterhallowsModVariables.PlayerVariables()).Animagus == 1
				|| entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables()).Leader == 1
				|| entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables()).Magician == 1)
				&& entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables()).Squib == 0.0
				&& entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables()).WhiteWizard == 1
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterExpelliarmusItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterAscendioItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterFireCharmItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterWingardiumLeviosaItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterAppareteItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterPetrificusTotalusItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterExpectoPatronumItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterBombardaMaximaItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterLumusItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterAlohomoraItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterVeraVertoItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterHerviculusItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterArrestoMomentumItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterAguamentiItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterPiertotumLocomotorItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterProtegoItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterLacarnumInflamaraeItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterAraniaExumaniaItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterReparoItem.block
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterAccioItem.block)) {
			// swap the held wand for the Patronum wand
			if (entity instanceof PlayerEntity) {
				// The predicate matches the held stack by identity, and 1 is passed as the
				// count. This runs before the new wand is placed. Otherwise, whichever wand was
				// held, the predicate would match the freshly placed Patronum stack
				// instead of the old one.
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove == p, 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// Runs only for players, after the old stack has been removed and before the main hand
			// is written.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
			// This block tests LivingEntity rather than PlayerEntity, so a non-player living
			// entity that passes the gate gets the Patronum wand set in its main hand with no
			// removal step beforehand.
			if (entity instanceof LivingEntity) {
				// A new stack is built on each call instead of reusing the removed one, so nothing
				// stored on the old wand stack is carried into the new one.
				ItemStack _setstack = new ItemStack(VaritaHarryPotterExpectoPatronumItem.block);
				// The count argument 1 is applied to the new stack before it is placed in
				// Hand.MAIN_HAND.
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// Only a ServerPlayerEntity gets func_70296_d on its inventory, and the call comes
				// after the hand is set, so it follows the final contents; other living entities
				// skip it.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
	}
}
