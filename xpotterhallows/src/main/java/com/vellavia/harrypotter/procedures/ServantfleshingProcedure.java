/*
 * Consumes one FleshServantItem from a player whose Resurrecting variable is 1 and moves
 * Resurrecting to 2. It then sends two system chat messages through the server's func_184103_al
 * list and calls func_71053_j. The variable is written first, the item removed second and the
 * messages sent last. Because Resurrecting must be exactly 1 to enter, a further call after
 * success does nothing.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.XpotterhallowsModVariables;
import com.vellavia.harrypotter.item.FleshServantItem;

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

public class ServantfleshingProcedure
{
	public static void executeProcedure(Map<String, Object> dependencies)
	{
		// world and entity are both required. A null mapping returns silently, and only an absent
		// key is logged.
		if (dependencies.get("world") == null)
		{
			if (!dependencies.containsKey("world"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency world for procedure Servantfleshing!");
			return;
		}
		if (dependencies.get("entity") == null)
		{
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure Servantfleshing!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Non-players fail the first test. Only a player whose inventory passes the
		// FleshServantItem.block check and whose Resurrecting is exactly 1 gets through; a missing
		// capability reads from a default PlayerVariables.
		if ((entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FleshServantItem.block)))
				&& ((entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new XpotterhallowsModVariables.PlayerVariables())).Resurrecting == 1))
		{
			{
				// The constant 2 replaces the 1 that gated entry, so this branch cannot run twice
				// in a row.
				double _setval = 2;
				entity.getCapability(XpotterhallowsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Resurrecting = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			if (entity instanceof PlayerEntity)
			{
				ItemStack _stktoremove = new ItemStack(FleshServantItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(__stkcur -> {
					// The predicate compares items only, so any stack of that item matches
					// regardless of its other data. The count argument 1 limits removal to a
					// single item.
					return _stktoremove.func_77973_b() == __stkcur.func_77973_b();
				}, 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (!world.func_201670_d())
			{
				// getCurrentServer can return null, and then the message is skipped without error.
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent("Flesh of the servant, willingly given"),
									ChatType.SYSTEM, Util.field_240973_b_);
			}
			// Sent after the first message, so the two lines arrive in this order.
			if (!world.func_201670_d())
			{
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent("You will revive your master"),
									ChatType.SYSTEM, Util.field_240973_b_);
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		}
	}
}
