/*
 * Swaps the entity's held wand for an Ascendio wand, guarded by the same role and wand checks as
 * the other wand-selecting procedures. The player variables must show Animagus, Leader or Magician
 * at 1, Squib at 0 and WhiteWizard at 1. The main-hand item must be one of twenty wand items, the
 * Ascendio wand among them. The held stack is removed from a player's inventory first, then the
 * screen is closed. Then a single new Ascendio wand is set in the main hand, and a server player's
 * inventory is marked as changed.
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
 * Stateless holder for the one static procedure below.
 */
public class WandSelectingAscendioProcedure {

	/**
	 * Uses only the "entity" entry of the map; other entries have no effect.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// When the key is missing a warning is logged; when it maps to null the method just
		// returns; in both cases the entity is never read.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure WandSelectingAscendio!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Conditions are checked in order and stop at the first failure: one of Animagus, Leader
		// or Magician must be 1, Squib must be 0, WhiteWizard must be 1, and last the main-hand
		// item must equal one of the twenty wand items. Every capability read falls back to a new
		// PlayerVariables if the entity lacks the capability. A non-living entity is checked
		// against the empty stack, which matches no wand, so it is always rejected. Holding the
		// Ascendio wand already also qualifies, replacing it with a fresh Ascendio wand.
		if (((((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new XpotterhallowsModVariables.PlayerVariables())).Animagus) == 1
				|| ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).Leader) == 1
				|| ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).Magician) == 1)
				&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).Squib) == 0)
				&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).WhiteWizard) == 1
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == VaritaHarryPotterExpelliarmusItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterAscendioItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterFireCharmItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterWingardiumLeviosaItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterAppareteItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterPetrificusTotalusItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterExpectoPatronumItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterBombardaMaximaItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterLumusItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterAlohomoraItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterVeraVertoItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterHerviculusItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterArrestoMomentumItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterAguamentiItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterPiertotumLocomotorItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterProtegoItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterLacarnumInflamaraeItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterAraniaExumaniaItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterReparoItem.block
						|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterAccioItem.block)) {
			// This must run before the hand is replaced. The predicate matches the very stack
			// held at capture time, so the held wand is the one removed, and the crafting grid is
			// searched as well.
			if (entity instanceof PlayerEntity) {
				// With a count of 1 at most one item is cleared, which empties a held wand stack
				// of one before the hand is set below.
				ItemStack _stktoremove = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_(
						p -> _stktoremove == p, 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// Closes whatever screen the player has open between removing the old wand and placing
			// the new one.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
			// Living entities that are not players miss the removal step and just have the main
			// hand overwritten.
			if (entity instanceof LivingEntity) {
				// Built fresh, so no data from the previous wand stack is kept on the Ascendio
				// wand.
				ItemStack _setstack = new ItemStack(VaritaHarryPotterAscendioItem.block);
				// Sets the count to exactly one regardless of the constructor's starting value.
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// Only a server player gets its inventory marked as changed once the hand slot has
				// been written directly.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
	}
}
