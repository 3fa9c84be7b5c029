/*
 * Advances a player's main-hand wand one spell along two separate lines:
 * VaritaHarryPotterArrestoMomentumItem becomes VaritaHarryPotterExpelliarmusItem, and
 * VaritaVoldemortDementorPatronumItem becomes VaritaVoldemortAvadaKedabraItem. The static method
 * reads the entity from the dependency map and runs both checks one after the other, each against
 * the current main-hand item. Held items that match neither wand, and entities that are not
 * players, are left untouched.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.item.VaritaHarryPotterArrestoMomentumItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterExpelliarmusItem;
import com.vellavia.harrypotter.item.VaritaVoldemortAvadaKedabraItem;
import com.vellavia.harrypotter.item.VaritaVoldemortDementorPatronumItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

@XpotterhallowsModElements.ModElement.Tag
public class CambioVaritaExpectoPatronumProcedure extends XpotterhallowsModElements.ModElement {
	public CambioVaritaExpectoPatronumProcedure(XpotterhallowsModElements instance) {
		super(instance, 35);
	}

	// If the player holds the current spell wand in the main hand, put the next spell wand there
	public static void executeProcedure(Map<String, Object> dependencies) {
		// If the "entity" key is missing, an error is printed before returning; a key mapped to
		// null returns silently. Neither case runs a swap.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure CambioVaritaExpectoPatronum!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Comparison is by item identity, so only this exact registered wand matches.
		if (entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).func_184614_ca().func_77973_b() == VaritaHarryPotterArrestoMomentumItem.block) {
			if (entity instanceof LivingEntity) {
				// The old stack is replaced outright by a new stack of one, so nothing from it
				// carries over.
				ItemStack _setstack = new ItemStack(VaritaHarryPotterExpelliarmusItem.block, 1);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// Only a server-side player gets its inventory marked as changed; other players
				// get only the hand swap.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// This is a separate check, not an else-if. A match on VaritaVoldemortDementorPatronumItem
		// overwrites the main hand with VaritaVoldemortAvadaKedabraItem; the first branch leaves no
		// such wand in hand.
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).func_184614_ca().func_77973_b() == VaritaVoldemortDementorPatronumItem.block) {
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(VaritaVoldemortAvadaKedabraItem.block, 1);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// This follows the same server-only inventory step as the first branch.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
	}
}
