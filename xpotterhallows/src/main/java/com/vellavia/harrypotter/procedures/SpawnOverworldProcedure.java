package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class SpawnOverworldProcedure {
	/**
	 * Tom Riddle spawns in the overworld only: one that first spawns in any other dimension is removed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure SpawnOverworld!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.field_70170_p.func_234923_W_()) != (World.field_234918_g_)) {
			if (!entity.field_70170_p.func_201670_d())
				entity.func_70106_y();
		}
	}
}
