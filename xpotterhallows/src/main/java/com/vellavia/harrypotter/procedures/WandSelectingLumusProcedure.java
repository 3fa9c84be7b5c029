/*
 * Replaces a qualifying wand held in the main hand with a Lumus wand. It takes the entity from a
 * dependency map and checks its player-variables capability (Squib 0, WhiteWizard 1, plus at least
 * one of Animagus, Leader or Magician at 1). It then requires the held item to be one of twenty
 * wand items, and only then removes that stack, calls func_71053_j and places the new wand. Calls
 * share no state beyond the entity's own capability and inventory, and the steps must run in that
 * order.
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
 * Stateless holder for one static procedure; it keeps no fields, so nothing carries over from one
 * call to the next.
 */
public class WandSelectingLumusProcedure {
	/**
	 * The map must carry an Entity under "entity"; any other key is ignored, and a non-Entity
	 * value fails at the cast with ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// get returns null both for a missing key and for an explicit null value, and either way
		// the method does nothing further.
		if (dependencies.get("entity") == null) {
			// The warning separates the two null cases: it is logged only when the key is missing
			// altogether.
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure WandSelectingLumus!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The test stops at the first failing part, in this order: the Animagus/Leader/Magician
		// group, Squib == 0, WhiteWizard == 1, then the twenty-way item comparison. The capability
		// is looked up again for every field, and a missing capability yields a separate new
		// PlayerVariables each time, so its initial values decide the result. Example: Leader 1,
		// Squib 0, WhiteWizard 1 and holding the Protego wand enters the branch; WhiteWizard 0
		// fails before any item is compared. Holding the Lumus wand already also passes, so that
		// wand is replaced with a new one.
		if ((((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new XpotterhallowsModVariables.PlayerVariables())).Animagus == 1
				|| (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).Leader == 1
				|| (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).Magician == 1)
				&& (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).Squib == 0
				&& (entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).WhiteWizard == 1
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == VaritaHarryPotterExpelliarmusItem.block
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
								: ItemStack.field_190927_a).func_77973_b() == VaritaHarryPotterAccioItem.block))) {
			// _stktoremove is taken before placement. Swapping the order would make the predicate
			// match the newly placed Lumus wand. Matching is by stack identity, with a count of 1.
			if (entity instanceof PlayerEntity) {
				// A PlayerEntity is always a LivingEntity, so here the ternary always takes the
				// held-stack branch and never the empty-stack one.
				ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(
						p -> _stktoremove == p, 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// Called for each player that passes the gate, even if the identity match above
			// removed nothing.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_71053_j();
			}
			// Any LivingEntity gets the new wand; entities that are not players had no removal
			// step, so their previous main-hand item is replaced in place.
			if (entity instanceof LivingEntity) {
				// A stack created on each call, independent of the stack captured for removal.
				ItemStack _setstack = new ItemStack(VaritaHarryPotterLumusItem.block);
				// Setting the count to 1 fixes the placed stack at a single Lumus wand.
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// func_70296_d is called on the inventory only for server-side players; other
				// living entities never reach it.
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
	}
}
