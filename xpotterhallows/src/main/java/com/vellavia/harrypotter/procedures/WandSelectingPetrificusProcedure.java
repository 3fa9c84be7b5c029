/*
 * Replaces the entity's held wand with the Petrificus Totalus wand when its stored player
 * variables allow it. The one static method takes the entity from a dependency map, checks the
 * capability flags and whether the stack from func_184614_ca holds one of the listed wands, and
 * only then changes the inventory. For players the matching stack is removed first, and after that
 * a new Petrificus Totalus wand is written to the main hand. No state is kept between calls; all
 * reads and writes go to the entity's capability and inventory.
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
 * Stateless holder for one static procedure; a call reads and changes only the entity supplied in
 * the dependency map.
 */
public class WandSelectingPetrificusProcedure {
	/**
	 * The map must carry the key "entity" with an Entity value; other entries are unused, and a
	 * value of another type fails at the cast below with ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null result means either no "entity" key or a key mapped to null; both stop the
		// procedure here.
		if (dependencies.get("entity") == null) {
			// The warning is logged only when the key is absent, so an explicit null value returns
			// without any log.
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure WandSelectingPetrificus!");
			// Returning here leaves the entity's capability and inventory untouched.
			return;
		}
		// Cannot be null at this point, since the null case returned above.
		Entity entity = (Entity) dependencies.get("entity");
		// Passing requires Squib equal to 0.0, WhiteWizard equal to 1, at least one of Animagus,
		// Leader or Magician equal to 1, and a held item among the twenty listed wands. The
		// capability is looked up again for every flag, and a missing capability falls back to a
		// new PlayerVariables, so that case depends on its defaults. Example: Magician 1, Squib
		// 0.0, WhiteWizard 0, holding the Lumus wand fails, because WhiteWizard must be 1; with
		// WhiteWizard 1 it passes. The Petrificus Totalus wand is in the list too, so holding it
		// still triggers the swap.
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
			// swap the held wand for the Petrificus Totalus wand
			if (entity instanceof PlayerEntity) {
				// The stack is captured before the hand changes, and matching is by identity with
				// a count of 1. The removal must come before the hand is set, or the predicate
				// would hit the new Petrificus Totalus stack, whichever wand was held.
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove == p, 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// Player-only call placed between the inventory removal and the main-hand write.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
			// Gated on LivingEntity, not PlayerEntity, so a non-player living entity that passes
			// the checks gets the new wand without the player-only removal running first.
			if (entity instanceof LivingEntity) {
				// Always a newly built stack, so nothing stored on the old wand stack carries
				// over.
				ItemStack _setstack = new ItemStack(VaritaHarryPotterPetrificusTotalusItem.block);
				// The new stack gets func_190920_e with 1 before it is placed in Hand.MAIN_HAND.
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// func_70296_d runs on the inventory only for a ServerPlayerEntity, after the hand
				// has been set, so it follows the final state; other entities skip it.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
	}
}
