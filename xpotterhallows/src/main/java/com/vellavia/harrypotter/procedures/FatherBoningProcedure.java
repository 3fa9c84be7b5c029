/*
 * Gives a resurrection bone to a waiting ritual, once per player. It checks that the entity is a
 * player who holds a FatherBoneItem stack and whose Resurrecting capability value is still 0. If
 * so, it sets that value to 1 and syncs it, removes a matching item, sends two chat lines through
 * the running server, and calls the player's func_71053_j. The procedure returns early if either
 * the world or the entity dependency is missing or null.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;
import com.vellavia.harrypotter.item.FatherBoneItem;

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

public class FatherBoningProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key that is present with a null value returns
		// silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency world for procedure FatherBoning!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure FatherBoning!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// The Resurrecting == 0.0 test keeps this from running twice: after one success the stored
		// value is 1, so the block is skipped. With no capability, a new PlayerVariables is read,
		// and its default field values decide the outcome.
		if (((entity instanceof PlayerEntity) && (((PlayerEntity) entity).field_71071_by
				.func_70431_c(new ItemStack(FatherBoneItem.block)))
				&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).Resurrecting == 0.0))) {
			// setval is a separate local so the lambda captures a fixed value. The store and sync
			// happen only when the capability exists; without it, nothing is stored, yet the item
			// removal and messages below still run.
			double setval = 1;
			entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Resurrecting = setval;
						capability.syncPlayerVariables(entity);
					});
			// The predicate compares only the item of each stack, so any stack of this item
			// matches whatever its other data; 1 is the count handed to the call.
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(FatherBoneItem.block);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// Each message needs the world check to be false and a non-null current server; the
			// two lines go out as separate messages, in this order.
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al().func_232641_a_(new StringTextComponent("Bone of the father, unknowingly given"),
							ChatType.SYSTEM, Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al().func_232641_a_(new StringTextComponent("You will renew your son"),
							ChatType.SYSTEM, Util.field_240973_b_);
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		}
	}
}
