package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsModElements;
import com.vellavia.harrypotter.item.VaritaHarryPotterFireCharmItem;
import com.vellavia.harrypotter.item.VaritaHarryPotterWingardiumLeviosaItem;
import com.vellavia.harrypotter.item.VaritaVoldemortFireCharmItem;
import com.vellavia.harrypotter.item.VaritaVoldemortWingardiumLeviosaItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

/**
 * Swaps a held Fire Charm wand for the Wingardium Leviosa wand of the same owner, Harry Potter
 * or Voldemort.
 */
@XpotterhallowsModElements.ModElement.Tag
public class CambioVaritaFireCharmProcedure extends XpotterhallowsModElements.ModElement {
	public CambioVaritaFireCharmProcedure(XpotterhallowsModElements instance) {
		super(instance, 31);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A key that is present but null returns silently; only a missing key is logged.
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure CambioVaritaFireCharm!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The match looks at the main hand, and the new wand replaces the wand held there.
		if ((entity instanceof PlayerEntity) && (((PlayerEntity) entity).func_184614_ca().func_77973_b() == VaritaHarryPotterFireCharmItem.block)) {
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(VaritaHarryPotterWingardiumLeviosaItem.block, 1);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// This runs even after the first swap, which leaves a wand in hand that it doesn't match.
		if ((entity instanceof PlayerEntity) && (((PlayerEntity) entity).func_184614_ca().func_77973_b() == VaritaVoldemortFireCharmItem.block)) {
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(VaritaVoldemortWingardiumLeviosaItem.block, 1);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
	}
}
