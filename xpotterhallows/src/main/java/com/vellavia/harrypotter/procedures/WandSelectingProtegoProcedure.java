/*
 * Replaces the wand an entity holds with a single Protego wand when the entity's capability flags
 * and held item allow it. executeProcedure pulls the entity out of a dependency map and evaluates
 * a flag rule plus a twenty-item wand list against the item of the stack from func_184614_ca. On
 * success, a player's old stack is removed by identity and func_71053_j is called. Any living
 * entity then gets a one-item Protego stack in its main hand. Each call is independent and keeps
 * no state.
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

public class WandSelectingProtegoProcedure {
	/**
	 * Reads only the "entity" entry of the map and returns nothing; all effects land on that
	 * entity. Because the Protego wand is in the accepted list, holding one already passes and
	 * swaps it for a new one-item Protego stack. An entity that is not a LivingEntity is compared
	 * using ItemStack.field_190927_a in place of a held stack.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Both a missing key and a null value stop here, but the warning is logged only when the
		// key is absent, not when it maps to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure WandSelectingProtego!");
			return;
		}
		// A non-Entity value under "entity" makes this cast throw ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		// The capability is looked up again for every flag. When it is absent, orElse hands back a
		// new PlayerVariables whose initial field values decide the result. The test needs
		// Animagus, Leader or Magician at 1, plus Squib at 0 and WhiteWizard at 1, before any item
		// is compared. For instance, Magician 1, Squib 0 and WhiteWizard 1 while holding the
		// Reparo wand passes. WhiteWizard 0 fails at once, and the item list is never reached.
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
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == VaritaHarryPotterAccioItem.block))) {
			// Removal applies only to players; a non-player living entity keeps its inventory and
			// only has its main hand overwritten further down.
			if (entity instanceof PlayerEntity) {
				// The old held stack is kept here because the hand is overwritten below, and the
				// predicate must still see the previous wand's stack. That stack is removed from the
				// inventory, matched by identity, not by item.
				ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(
						p -> _stktoremove == p, 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// Called for every player that passed the check, even if func_234564_a_ found no
			// matching stack, because its return value is ignored.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
			// This block also covers non-player living entities, which skipped the removal above,
			// so their previous main-hand stack is just overwritten.
			if (entity instanceof LivingEntity) {
				// The Protego stack is newly created, and func_190920_e(1) forces its count to 1
				// regardless of the constructor's default.
				ItemStack _setstack = new ItemStack(VaritaHarryPotterProtegoItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// Only a ServerPlayerEntity gets func_70296_d on its inventory. It comes after the
				// hand write, so the call happens with the Protego stack already set.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
	}
}
