// Stand-in for Minecraft 1.16.5 (not the real game): now and then the mob walks to a random place nearby.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;

public class RandomWalkingGoal extends Goal {
	protected final CreatureEntity field_75457_a;
	protected final double field_75455_e;

	public RandomWalkingGoal(CreatureEntity creature, double speed) {
		this.field_75457_a = creature;
		this.field_75455_e = speed;
		func_220684_a(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		return field_75457_a.func_70681_au().nextInt(120) == 0;
	}

	@Override
	public boolean func_75253_b() {
		return !field_75457_a.func_70661_as().func_75500_f();
	}

	@Override
	public void func_75249_e() {
		// Fixed height and no path check here; the game's random target varies height and may find
		// none.
		double x = field_75457_a.func_226277_ct_() + field_75457_a.func_70681_au().nextInt(21) - 10;
		double z = field_75457_a.func_226281_cx_() + field_75457_a.func_70681_au().nextInt(21) - 10;
		field_75457_a.func_70661_as().func_75492_a(x, field_75457_a.func_226278_cu_(), z, field_75455_e);
	}
}
