// Stand-in for Minecraft 1.16.5 (not the real game): the mob targets whoever last hurt it.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class HurtByTargetGoal extends Goal {
	private final CreatureEntity creature;

	/**
	 * The exclusion list is ignored, as this goal never calls nearby mobs for help, unlike the
	 * game's.
	 */
	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludeReinforcementTypes) {
		this.creature = creature;
		func_220684_a(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity attacker = creature.func_70643_av();
		return attacker != null && attacker.func_70089_S() && attacker != creature.func_70638_az();
	}

	@Override
	public boolean func_75253_b() {
		return creature.func_70638_az() != null && creature.func_70638_az().func_70089_S();
	}

	@Override
	public void func_75249_e() {
		creature.func_70624_b(creature.func_70643_av());
	}
}
