/*
 * Reads a world and x, y, z coordinates from the dependency map and spawns lightning at that block
 * when the world is a ServerWorld. It then sends a chat line through the running server. Each
 * spawn block repeats the same independent steps: create the entity, position it, set its flag,
 * and add it to the world. If any of the four dependencies is missing or null, the procedure
 * returns before anything is spawned.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/**
 * Spawns eight lightning bolts at the same block, then posts a "Fire Charm" message. Four are for
 * effect only (true) and four strike (false), in the order true, false, true, false,
 * true, true, false, false.
 */
public class FireCharmSaucoProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a present key holding null returns without any log.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency world for procedure FireCharmSauco!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency x for procedure FireCharmSauco!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency y for procedure FireCharmSauco!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency z for procedure FireCharmSauco!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened; any other value is cast to Double, so a Float or Long
		// here throws ClassCastException. Example: x = 12 (Integer) becomes 12.0, and x = 12.5
		// (Double) stays 12.5.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		// On a world that is not a ServerWorld, every spawn block is skipped, but the message step
		// at the end still applies its own check.
		if (world instanceof ServerWorld) {
			Entity entityToSpawn = EntityType.field_200728_aG.func_200721_a((World) world);
			// new BlockPos(x, y, z) floors each double to a whole block, and the Vector3d helper
			// turns that block back into a position. So x = 12.9 and x = 12.1 both end up at block
			// 12.
			entityToSpawn.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
			// The instanceof test only guards the flag call; the created entity is added to the
			// world whether or not it is a LightningBoltEntity.
			if (entityToSpawn instanceof LightningBoltEntity)
				((LightningBoltEntity) entityToSpawn).func_233623_a_(true);
			((World) world).func_217376_c(entityToSpawn);
		}
		if (world instanceof ServerWorld) {
			Entity entityToSpawn = EntityType.field_200728_aG.func_200721_a((World) world);
			entityToSpawn.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
			if (entityToSpawn instanceof LightningBoltEntity)
				((LightningBoltEntity) entityToSpawn).func_233623_a_(false);
			((World) world).func_217376_c(entityToSpawn);
		}
		if (world instanceof ServerWorld) {
			Entity entityToSpawn = EntityType.field_200728_aG.func_200721_a((World) world);
			entityToSpawn.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
			if (entityToSpawn instanceof LightningBoltEntity)
				((LightningBoltEntity) entityToSpawn).func_233623_a_(true);
			((World) world).func_217376_c(entityToSpawn);
		}
		if (world instanceof ServerWorld) {
			Entity entityToSpawn = EntityType.field_200728_aG.func_200721_a((World) world);
			entityToSpawn.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
			if (entityToSpawn instanceof LightningBoltEntity)
				((LightningBoltEntity) entityToSpawn).func_233623_a_(false);
			((World) world).func_217376_c(entityToSpawn);
		}
		if (world instanceof ServerWorld) {
			Entity entityToSpawn = EntityType.field_200728_aG.func_200721_a((World) world);
			entityToSpawn.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
			if (entityToSpawn instanceof LightningBoltEntity)
				((LightningBoltEntity) entityToSpawn).func_233623_a_(true);
			((World) world).func_217376_c(entityToSpawn);
		}
		if (world instanceof ServerWorld) {
			Entity entityToSpawn = EntityType.field_200728_aG.func_200721_a((World) world);
			entityToSpawn.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
			if (entityToSpawn instanceof LightningBoltEntity)
				((LightningBoltEntity) entityToSpawn).func_233623_a_(true);
			((World) world).func_217376_c(entityToSpawn);
		}
		if (world instanceof ServerWorld) {
			Entity entityToSpawn = EntityType.field_200728_aG.func_200721_a((World) world);
			entityToSpawn.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
			if (entityToSpawn instanceof LightningBoltEntity)
				((LightningBoltEntity) entityToSpawn).func_233623_a_(false);
			((World) world).func_217376_c(entityToSpawn);
		}
		if (world instanceof ServerWorld) {
			Entity entityToSpawn = EntityType.field_200728_aG.func_200721_a((World) world);
			entityToSpawn.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
			if (entityToSpawn instanceof LightningBoltEntity)
				((LightningBoltEntity) entityToSpawn).func_233623_a_(false);
			((World) world).func_217376_c(entityToSpawn);
		}
		// The message is sent after all spawns, independently of the ServerWorld checks, and is
		// skipped when no current server is returned.
		if (!world.func_201670_d()) {
			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
			if (mcserv != null)
				mcserv.func_184103_al().func_232641_a_(new StringTextComponent("Fire Charm"), ChatType.SYSTEM,
						Util.field_240973_b_);
		}
	}
}
