/*
 * Checks world, x, y, z and entity, spawns a The Death entity at the given coordinates facing the
 * struck entity's yaw, and then removes the struck entity. Spawning happens only when the world is
 * a ServerWorld. Removal is guarded separately, by the struck entity's own world not being
 * client-side.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;
import com.vellavia.harrypotter.entity.TheDeathEntity;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class TomRiddleItIsStruckByLightningProcedure {
	/**
	 * Struck by lightning, Tom Riddle turns into The Death: The Death appears where he stood and he is removed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency world for procedure TomRiddleItIsStruckByLightning!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency x for procedure TomRiddleItIsStruckByLightning!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency y for procedure TomRiddleItIsStruckByLightning!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency z for procedure TomRiddleItIsStruckByLightning!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure TomRiddleItIsStruckByLightning!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		if (world instanceof ServerWorld) {
			Entity entityToSpawn = new TheDeathEntity.CustomEntity(TheDeathEntity.entity, (World) world);
			// The position comes from the x, y and z dependencies, not from the entity. Yaw is
			// copied from the struck entity, and pitch is zero.
			entityToSpawn.func_70012_b(x, y, z, entity.field_70177_z, 0);
			// Mob initialisation runs before the entity joins the world, with MOB_SUMMONED as the
			// spawn reason and no spawn data or NBT.
			if (entityToSpawn instanceof MobEntity)
				((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
						SpawnReason.MOB_SUMMONED, null, null);
			world.func_217376_c(entityToSpawn);
		}
		// This removal sits outside the ServerWorld check and depends only on the entity's own
		// world being server side.
		if (!entity.field_70170_p.func_201670_d())
			entity.func_70106_y();
	}
}
