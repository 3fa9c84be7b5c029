/*
 * Needs a world, x, y and z coordinates and an entity, checked in that order; the first one
 * missing ends the call. Each coordinate may arrive boxed as Integer or Double and is read as a
 * double. When the world is a ServerWorld and the entity is not a player, the entity is removed
 * and one new entity is spawned at the block position of the coordinates.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Hagrid's umbrella: the entity that was hit is turned into a pig at the spot of the hit. Players
 * stay as they are.
 */
public class PiggedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning; a key mapped to null returns silently. The same rule holds
		// for each check below.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency world for procedure Pigged!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency x for procedure Pigged!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency y for procedure Pigged!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency z for procedure Pigged!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure Pigged!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is widened to double; any other value is cast to Double, so a different
		// number type such as Float throws.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Spawning happens only on a ServerWorld, so a client world does nothing, and players are
		// never touched.
		if (!(entity instanceof PlayerEntity) && world instanceof ServerWorld) {
			// Removal happens only when the entity's own world is not client side.
			if (!entity.field_70170_p.func_201670_d())
				entity.func_70106_y();
			// The new entity is created in the passed world, not in the removed entity's world.
			Entity entityToSpawn = EntityType.field_200784_at.func_200721_a((World) world);
			// The coordinates are floored into a block position before being turned back into a
			// vector, so x = 3.7 becomes block 3 and x = -0.4 becomes block -1.
			entityToSpawn.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
			((World) world).func_217376_c(entityToSpawn);
		}
	}
}
