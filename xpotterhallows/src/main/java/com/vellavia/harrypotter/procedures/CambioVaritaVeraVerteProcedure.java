package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.item.VaritaHarryPotterAlohomoraItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterVeraVertoItem;
import com.vellavia.harrypotter.item.VaritaVoldemortAlohomoraItem;
import com.vellavia.harrypotter.item.VaritaVoldemorteraVertoItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

/**
 * Swaps a held Alohomora wand for the Vera Verto wand of the same owner, Harry Potter or
 * Voldemort.
 */
@XpotterhallowsModElements.ModElement.Tag
public class CambioVaritaVeraVerteProcedure extends XpotterhallowsModElements.ModElement {
	public CambioVaritaVeraVerteProcedure(XpotterhallowsModElements instance) {
		super(instance, 184);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A key that is present but null returns silently; only a missing key is logged.
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure CambioVaritaVeraVerte!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The match looks at the main hand, and the new wand replaces the wand held there.
		if ((entity instanceof PlayerEntity) && (((PlayerEntity) entity).func_184614_ca().func_77973_b() == VaritaHarryPotterAlohomoraItem.block)) {
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(VaritaHarryPotterVeraVertoItem.block, 1);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// This runs even after the first swap, which leaves a wand in hand that it doesn't match.
		if ((entity instanceof PlayerEntity) && (((PlayerEntity) entity).func_184614_ca().func_77973_b() == VaritaVoldemortAlohomoraItem.block)) {
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(VaritaVoldemorteraVertoItem.block, 1);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
	}
}
