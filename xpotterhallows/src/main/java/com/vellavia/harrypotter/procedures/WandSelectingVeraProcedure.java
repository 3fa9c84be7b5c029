/*
 * Replaces a qualifying player's held Harry Potter wand with the Vera Verto wand. executeProcedure
 * takes the entity from the dependency map and requires one of three role flags from its
 * player-variables capability. It then requires a zero Squib flag, a set WhiteWizard flag and one
 * of twenty Harry Potter wand items in the main hand. When all of these hold, the held stack is
 * taken out of the player's inventory, a call is made on the player, and a fresh Vera Verto stack
 * is put into the main hand, followed by an inventory call for server-side players.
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
 * The class holds no state, and its static method is the only member, so each call works only on
 * the entity passed in.
 */
public class WandSelectingVeraProcedure {
    /**
     * The map is read only under the key "entity", and other entries are ignored.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        // Two empty cases are distinguished: with no "entity" key at all a warning is logged,
        // while a key mapped to null returns without logging.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure WandSelectingVera!");
            return;
        }
        // The cast assumes the value is an Entity, and any other type fails here with a
        // ClassCastException.
        Entity entity = (Entity) dependencies.get("entity");
        // The role gate passes when any of Animagus, Leader or Magician is exactly 1.0. The ||
        // chain stops at the first match, so with Animagus at 1.0 the other two lookups never run.
        // Each lookup queries the capability again, and an entity lacking it is judged on a new
        // default PlayerVariables.
        if ((((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new XpotterhallowsModVariables.PlayerVariables())).Animagus == 1.0)
                || (((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new XpotterhallowsModVariables.PlayerVariables())).Leader == 1.0) || (((entity
                .getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new XpotterhallowsModVariables.PlayerVariables())).Magician == 1.0))))) {
            // All three parts must hold: Squib exactly 0.0, WhiteWizard exactly 1.0, and a held
            // item equal to one of twenty wand items. The list contains the Vera Verto wand
            // itself, so holding it swaps it for a new stack. Example: Leader 1.0, Squib 0.0,
            // WhiteWizard 1.0 and the Accio wand in hand give a Vera Verto wand in place of the
            // Accio one. With Squib at 1.0 the item checks are skipped and nothing changes.
            if ((((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new XpotterhallowsModVariables.PlayerVariables())).Squib == 0.0))
                    && ((((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new XpotterhallowsModVariables.PlayerVariables())).WhiteWizard == 1.0))
                    && ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
                    .func_77973_b() == VaritaHarryPotterExpelliarmusItem.block) || (((entity instanceof LivingEntity
                    ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b()
                    == VaritaHarryPotterAscendioItem.block) || (((entity instanceof LivingEntity
                    ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b()
                    == VaritaHarryPotterFireCharmItem.block) || (((entity instanceof LivingEntity
                    ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b()
                    == VaritaHarryPotterWingardiumLeviosaItem.block) || (((entity instanceof LivingEntity
                    ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b()
                    == VaritaHarryPotterAppareteItem.block) || (((entity instanceof LivingEntity
                    ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b()
                    == VaritaHarryPotterPetrificusTotalusItem.block) || (((entity instanceof LivingEntity
                    ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b()
                    == VaritaHarryPotterExpectoPatronumItem.block) || (((entity instanceof LivingEntity
                    ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b()
                    == VaritaHarryPotterBombardaMaximaItem.block) || (((entity instanceof LivingEntity
                    ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b()
                    == VaritaHarryPotterLumusItem.block) || (((entity instanceof LivingEntity
                    ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b()
                    == VaritaHarryPotterAlohomoraItem.block) || (((entity instanceof LivingEntity
                    ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b()
                    == VaritaHarryPotterVeraVertoItem.block) || (((entity instanceof LivingEntity
                    ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b()
                    == VaritaHarryPotterHerviculusItem.block) || (((entity instanceof LivingEntity
                    ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b()
                    == VaritaHarryPotterArrestoMomentumItem.block) || (((entity instanceof LivingEntity
                    ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b()
                    == VaritaHarryPotterAguamentiItem.block) || (((entity instanceof LivingEntity
                    ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b()
                    == VaritaHarryPotterPiertotumLocomotorItem.block) || (((entity instanceof LivingEntity
                    ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b()
                    == VaritaHarryPotterProtegoItem.block) || (((entity instanceof LivingEntity
                    ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b()
                    == VaritaHarryPotterLacarnumInflamaraeItem.block) || (((entity instanceof LivingEntity
                    ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b()
                    == VaritaHarryPotterAraniaExumaniaItem.block) || (((entity instanceof LivingEntity
                    ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b()
                    == VaritaHarryPotterReparoItem.block) || (((entity instanceof LivingEntity
                    ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b()
                    == VaritaHarryPotterAccioItem.block)))) {
                // Three separate instanceof blocks run in a fixed order: removal, then the player
                // call, then the hand replacement.
                if (entity instanceof PlayerEntity) {
                    // The stack is captured before the main hand is replaced. The predicate
                    // compares stack objects, not items, so only the one in hand matches, not another
                    // stack of the same wand item. Non-living entities never reach this line, so the
                    // fallback branch of the conditional is not used here.
                    ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
                    ((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove == p, 1,
                            ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
                }
                // This call sits between the removal and the new stack, so it runs with the old
                // wand already gone and before the Vera Verto stack is placed.
                if (entity instanceof PlayerEntity) {
                    ((PlayerEntity) entity).func_71053_j();
                }
                // A new stack is built from the item instead of reusing the removed one, so no
                // data on the old stack carries over to the Vera Verto wand.
                if (entity instanceof LivingEntity) {
                    ItemStack _setstack = new ItemStack(VaritaHarryPotterVeraVertoItem.block);
                    _setstack.func_190920_e(1);
                    ((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
                    // Only server-side player instances get the trailing inventory call, and it
                    // runs after the main hand already holds the new wand.
                    if (entity instanceof ServerPlayerEntity) {
                        ((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
                    }
                }
            }
        }
    }
}
