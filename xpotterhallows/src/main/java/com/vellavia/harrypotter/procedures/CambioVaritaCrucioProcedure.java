/*
 * Replaces a player's main-hand VaritaVoldemortAvadaKedabraItem with one fresh
 * VaritaVoldemortCrucioItem. The matched wand is the one that the second branch of
 * CambioVaritaExpectoPatronumProcedure places. The static method takes the entity from the
 * dependency map, tests the held item and sets the new stack; other items and non-player entities
 * stay unchanged.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.item.VaritaVoldemortAvadaKedabraItem;
import com.vellavia.harrypotter.item.VaritaVoldemortCrucioItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

@XpotterhallowsModElements.ModElement.Tag
public class CambioVaritaCrucioProcedure extends XpotterhallowsModElements.ModElement {
	public CambioVaritaCrucioProcedure(XpotterhallowsModElements instance) {
		super(instance, 90);
	}

	// If the player holds the current spell wand in the main hand, put the next spell wand there
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing "entity" key prints an error; a key mapped to null returns without one.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure CambioVaritaCrucio!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).func_184614_ca().func_77973_b() == VaritaVoldemortAvadaKedabraItem.block) {
			if (entity instanceof LivingEntity) {
				// This is a new single-item stack, so nothing from the old wand stack is kept.
				ItemStack _setstack = new ItemStack(VaritaVoldemortCrucioItem.block, 1);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// Only a server-side player has its inventory marked as changed.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
	}
}
