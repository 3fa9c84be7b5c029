/*
 * Places one CartaHowardsItem stack into the slot stored under key 100 of the entity's open
 * container. The entity is skipped when it is a server player and the check chained from the
 * resource location xpotterhallows:la_cartade_howards returns true. The slot is reached by
 * treating the open container as a Supplier that yields a Map, so only containers built that way
 * receive the item.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.item.CartaHowardsItem;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;

public class ObtenerCartaProcedure {
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure ObtenerCarta!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Because of the negation, any entity that is not a ServerPlayerEntity in a ServerWorld
		// passes this test. The resource lookup runs only for server players, since &&
		// short-circuits.
		if ((!(((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
						((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("xpotterhallows:la_cartade_howards")))
						.func_192105_a())))) {
			if (entity instanceof PlayerEntity) {
				Container _current = ((PlayerEntity) entity).field_71070_bA;
				if (_current instanceof Supplier) {
					Object invobj = ((Supplier) _current).get();
					// The map is raw, so get(100) looks up the boxed Integer 100, and whatever is
					// stored there must be a Slot for the cast to succeed.
					if (invobj instanceof Map) {
						// Put the letter into slot 100 of the open container
						((Slot) ((Map) invobj).get(100))
								.func_75215_d((new Object() {
									public ItemStack getItemStack() {
										ItemStack itemstack = new ItemStack(CartaHowardsItem.block, 1);
										itemstack.func_190920_e(1);
										return itemstack;
									}
								}.getItemStack()));
						((Container) _current).func_75142_b();
					}
				}
			}
		}
	}
}
