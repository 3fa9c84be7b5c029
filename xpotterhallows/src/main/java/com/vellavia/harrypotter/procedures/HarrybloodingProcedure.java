/*
 * Moves a resurrection from stage 2 to stage 3 when a player carries the enemy-blood item. The
 * code checks the inventory, advances the player's Resurrecting variable and syncs it, and removes
 * one matching item. It then broadcasts two lines to every player on the server and closes the
 * player's open screen. The world and entity come from the dependency map, and both must be
 * non-null. If any condition fails, nothing changes, so a call at any other stage has no effect.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;
import com.vellavia.harrypotter.item.BloodEnemyItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class HarrybloodingProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present with a null value returns silently, while an absent key is logged
		// first; in both cases the procedure stops.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency world for procedure Harryblooding!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure Harryblooding!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity) {
			if (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(BloodEnemyItem.block))) {
				// When the capability is missing, the read falls back to a fresh PlayerVariables,
				// but the write below uses ifPresent, so such an entity is read with default
				// values and never written. Example: Resurrecting 2 becomes 3 here, and a second
				// call then sees 3 and does nothing, so only one item is taken.
				if ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).Resurrecting == 2) {
					{
						final double _setval = 3;
						entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Resurrecting = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof PlayerEntity) {
						// The predicate compares item type only, ignoring count and NBT, and the
						// count argument of 1 removes at most one item.
						ItemStack _stktoremove = new ItemStack(BloodEnemyItem.block);
						((PlayerEntity) entity).field_71071_by
								.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					// The messages go out only when the world is not client-side and a running
					// server is found.
					if (!world.func_201670_d()) {
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_232641_a_(new StringTextComponent("Blood of the enemy, forcibly taken"), ChatType.SYSTEM, Util.field_240973_b_);
					}
					if (!world.func_201670_d()) {
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_232641_a_(new StringTextComponent("You will resurrect your foe"), ChatType.SYSTEM, Util.field_240973_b_);
					}
					// The player's open screen is closed only after the variable change and item
					// removal.
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_71053_j();
				}
			}
		}
	}
}
