/*
 * Sends "Death Has Made You It's Own" as a system chat message through the running server when
 * func_201670_d() is false.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;

import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class TheDeathThisEntityKillsAnotherOneProcedure
{
	public static void executeProcedure(Map<String, Object> dependencies)
	{
		// Only world is needed. A null mapping returns quietly, and an absent key is also logged.
		if (dependencies.get("world") == null)
		{
			if (!dependencies.containsKey("world"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency world for procedure TheDeathThisEntityKillsAnotherOne!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		if (!world.func_201670_d())
		{
			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
			// If getCurrentServer returns null, the message is skipped and no error is raised.
			if (mcserv != null)
				mcserv.func_184103_al().func_232641_a_(new StringTextComponent("Death Has Made You It's Own"),
						ChatType.SYSTEM, Util.field_240973_b_);
		}
	}
}
