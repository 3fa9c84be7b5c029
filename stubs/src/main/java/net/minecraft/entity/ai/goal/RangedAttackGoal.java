// Stand-in for Minecraft 1.16.5 (not the real game): the mob keeps its target in range and attacks from afar every interval ticks.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class RangedAttackGoal extends Goal {
	private final MobEntity entityHost;
	private final IRangedAttackMob rangedAttackEntityHost;
	private final double entityMoveSpeed;
	private final int attackInterval;
	private final float maxAttackDistance;
	private int rangedAttackTime = -1;

	public RangedAttackGoal(IRangedAttackMob attacker, double moveSpeed, int attackInterval, float maxAttackDistance) {
		if (!(attacker instanceof LivingEntity))
			throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
		this.rangedAttackEntityHost = attacker;
		this.entityHost = (MobEntity) attacker;
		this.entityMoveSpeed = moveSpeed;
		this.attackInterval = attackInterval;
		this.maxAttackDistance = maxAttackDistance;
		func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = entityHost.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public void func_75251_c() {
		rangedAttackTime = -1;
	}

	@Override
	public void func_75246_d() {
		LivingEntity target = entityHost.func_70638_az();
		if (target == null)
			return;
		double distance = entityHost.func_70068_e(target);
		if (distance > maxAttackDistance * maxAttackDistance)
			entityHost.func_70661_as().func_75497_a(target, entityMoveSpeed);
		else
			entityHost.func_70661_as().func_75499_g();
		// Fires on the first tick in range; the game first waits the interval, and attacks only
		// with line of sight, which is never checked here.
		if (--rangedAttackTime <= 0 && distance <= maxAttackDistance * maxAttackDistance) {
			float factor = (float) Math.sqrt(distance) / maxAttackDistance;
			rangedAttackEntityHost.func_82196_d(target, Math.max(0.1F, Math.min(factor, 1.0F)));
			rangedAttackTime = attackInterval;
		}
	}
}
