/*
 * Advances the main-hand item one step along a six-item cycle, but only for entities whose player
 * variables show Squib 0 and Magician 1. The sauco variable works as a flag that must agree with
 * the held item: ProtegoDiabolica, Cruccio and Expelliarmus expect 1, while FireCharm,
 * AvadaKedabra and BombardaMaxima expect 0. A held item whose flag does not agree is left alone.
 * Each swap replaces the stack and then stores and syncs sauco, adding or subtracting 1 to flip
 * it. The checks are ordered so that each item's successor is tested before the item itself, so
 * one call makes one swap. The one exception ends its branch with a return.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;
import com.vellavia.harrypotter.item.VaritadeSaucoAvadaKedabraItem;
import com.vellavia.harrypotter.item.VaritadeSaucoBombardaMaximaItem;
import com.vellavia.harrypotter.item.VaritadeSaucoCruccioItem;
import com.vellavia.harrypotter.item.VaritadeSaucoExpelliarmusItem;
import com.vellavia.harrypotter.item.VaritadeSaucoFireCharmItem;
import com.vellavia.harrypotter.item.VaritadeSaucoProtegoDiabolicaItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

/**
 * Swaps the main-hand item along a fixed cycle, BombardaMaxima → Expelliarmus → AvadaKedabra →
 * Cruccio → FireCharm → ProtegoDiabolica → BombardaMaxima. Each swap moves sauco between 0 and 1.
 */
public class CambioVaritaSaucoProcedure {
	/**
	 * A missing "entity" key logs a warning. A key mapped to null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure CambioVaritaSauco!");
			return;
		}
		// The cast throws ClassCastException if the mapped value is not an Entity, because the
		// map's values are not type-checked.
		Entity entity = (Entity) dependencies.get("entity");
		// Only Squib 0 with Magician 1 may swap. Without the capability, these values come from a
		// fresh PlayerVariables.
		if (((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new XpotterhallowsModVariables.PlayerVariables())).Squib == 0)
				&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).Magician == 1)) {
			// The six checks are separate ifs run in this order. A non-living entity reads as an
			// empty hand and matches none of them.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == VaritadeSaucoProtegoDiabolicaItem.block)
					&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XpotterhallowsModVariables.PlayerVariables())).sauco == 1)) {
				if ((entity instanceof LivingEntity)) {
					// The held stack is replaced by a new one-item stack, so the old stack's count
					// is not carried over.
					ItemStack _setstack = new ItemStack(VaritadeSaucoBombardaMaximaItem.block);
					// The replacement is built fresh, so any tag data on the old stack is dropped
					// along with it.
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				{
					// If the capability is absent, ifPresent below stores nothing, but the item
					// swap above has already happened.
					double _setval = ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XpotterhallowsModVariables.PlayerVariables())).sauco) - 1;
					entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.sauco = _setval;
								// The sync runs inside ifPresent, so it happens only when the
								// value was stored.
								capability.syncPlayerVariables(entity);
							});
				}
				// The return is needed because this branch leaves BombardaMaxima in hand with
				// sauco now 0, which matches the last check exactly. Without it, the same call
				// would carry on, swap to Expelliarmus and set sauco back to 1, skipping a step.
				return;
			}
			// FireCharm with sauco 0 becomes ProtegoDiabolica, and sauco goes from 0 to 1.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == VaritadeSaucoFireCharmItem.block)
					&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XpotterhallowsModVariables.PlayerVariables())).sauco == 0)) {
				if ((entity instanceof LivingEntity)) {
					// Setting the main hand discards the held FireCharm stack, so only the new
					// wand remains in that slot.
					ItemStack _setstack = new ItemStack(VaritadeSaucoProtegoDiabolicaItem.block);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				{
					// Worked example: sauco 0 gives _setval 1. The value is read before anything
					// is stored and is held in a local so the lambda below can capture it.
					double _setval = ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XpotterhallowsModVariables.PlayerVariables())).sauco) + 1;
					entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.sauco = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// Cruccio with sauco 1 becomes FireCharm, and sauco goes from 1 to 0.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == VaritadeSaucoCruccioItem.block)
					&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XpotterhallowsModVariables.PlayerVariables())).sauco == 1)) {
				// The FireCharm produced here is not swapped again in this call, because the
				// FireCharm check has already run above.
				if ((entity instanceof LivingEntity)) {
					ItemStack _setstack = new ItemStack(VaritadeSaucoFireCharmItem.block);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				{
					// Worked example: sauco 1 gives _setval 0, which is the value the FireCharm
					// check expects on the next call.
					double _setval = ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XpotterhallowsModVariables.PlayerVariables())).sauco) - 1;
					entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								// The value is stored only when the capability is present. Without
								// it the item still advances, and the next call compares against a
								// fresh PlayerVariables instead.
								capability.sauco = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// AvadaKedabra with sauco 0 becomes Cruccio, and sauco goes from 0 to 1.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == VaritadeSaucoAvadaKedabraItem.block)
					&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XpotterhallowsModVariables.PlayerVariables())).sauco == 0)) {
				// The Cruccio produced here meets no later Cruccio check, so no further swap
				// happens in this call.
				if ((entity instanceof LivingEntity)) {
					ItemStack _setstack = new ItemStack(VaritadeSaucoCruccioItem.block);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				{
					// Worked example: sauco 0 becomes 1, which matches the Cruccio branch's
					// requirement of sauco 1.
					double _setval = ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XpotterhallowsModVariables.PlayerVariables())).sauco) + 1;
					entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.sauco = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// Expelliarmus with sauco 1 becomes AvadaKedabra, and sauco goes from 1 to 0.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == VaritadeSaucoExpelliarmusItem.block)
					&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XpotterhallowsModVariables.PlayerVariables())).sauco == 1)) {
				// The AvadaKedabra produced here is safe from a second swap, since its check ran
				// earlier in this call.
				if ((entity instanceof LivingEntity)) {
					ItemStack _setstack = new ItemStack(VaritadeSaucoAvadaKedabraItem.block);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				{
					// Worked example: sauco 1 becomes 0, which the AvadaKedabra branch expects on
					// the next call.
					double _setval = ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XpotterhallowsModVariables.PlayerVariables())).sauco) - 1;
					entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.sauco = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// BombardaMaxima with sauco 0 becomes Expelliarmus.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == VaritadeSaucoBombardaMaximaItem.block)
					&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XpotterhallowsModVariables.PlayerVariables())).sauco == 0)) {
				// This is the last check, so the Expelliarmus produced here ends the call
				// unchanged.
				if ((entity instanceof LivingEntity)) {
					ItemStack _setstack = new ItemStack(VaritadeSaucoExpelliarmusItem.block);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				{
					// Worked example: sauco 0 becomes 1, the value the Expelliarmus check needs on
					// the next call.
					double _setval = ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new XpotterhallowsModVariables.PlayerVariables())).sauco) + 1;
					entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								// The sync follows the store, so the value sent by
								// syncPlayerVariables is the flipped one.
								capability.sauco = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
