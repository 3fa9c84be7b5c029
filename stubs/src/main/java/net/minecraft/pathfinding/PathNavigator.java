// Stand-in for Minecraft 1.16.5 (not the real game): a straight-line path to a place or an entity, handed to the movement controller.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class PathNavigator {
	protected final MobEntity field_75515_a;
	protected final World field_75513_b;
	private Entity targetEntity;
	private double x, y, z, speed;
	private boolean hasPath;

	public PathNavigator(MobEntity entity, World world) {
		this.field_75515_a = entity;
		this.field_75513_b = world;
	}

	/**
	 * This stub does no path search and always returns true; the game's navigator returns false
	 * when no path is found.
	 */
	public boolean func_75492_a(double x, double y, double z, double speed) {
		this.targetEntity = null;
		this.x = x;
		this.y = y;
		this.z = z;
		this.speed = speed;
		this.hasPath = true;
		return true;
	}

	public boolean func_75497_a(Entity entity, double speed) {
		func_75492_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), speed);
		this.targetEntity = entity;
		return true;
	}

	public boolean func_75500_f() {
		return !hasPath;
	}

	public void func_75499_g() {
		hasPath = false;
		targetEntity = null;
	}

	public void func_75501_e() {
		if (!hasPath)
			return;
		if (targetEntity != null) {
			x = targetEntity.func_226277_ct_();
			y = targetEntity.func_226278_cu_();
			z = targetEntity.func_226281_cx_();
		}
		double dx = x - field_75515_a.func_226277_ct_(), dz = z - field_75515_a.func_226281_cx_();
		if (targetEntity == null && dx * dx + dz * dz < 0.25) {
			hasPath = false;
			return;
		}
		field_75515_a.func_70605_aq().func_75642_a(x, y, z, speed);
	}
}
