// Stand-in for Minecraft 1.16.5 (not the real game): the mob targets the nearest living entity of a class within its follow range.
package net.minecraft.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	protected final MobEntity field_75299_d;
	protected final Class<T> field_75307_b;
	protected LivingEntity field_75309_a;

	public NearestAttackableTargetGoal(MobEntity goalOwner, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		this.field_75299_d = goalOwner;
		this.field_75307_b = targetClass;
		func_220684_a(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean func_75250_a() {
		double range = field_75299_d.func_233637_b_(Attributes.field_233819_b_);
		// Ignores both flags and searches the range vertically too; the game uses 4 blocks
		// vertically, honours the flags and rolls 1 in 10.
		field_75309_a = field_75299_d.field_70170_p.func_217357_a(field_75307_b, field_75299_d.func_174813_aQ().func_186662_g(range)).stream()
				.filter(e -> e != field_75299_d && e.func_70089_S()).min(Comparator.comparingDouble(field_75299_d::func_70068_e)).orElse(null);
		return field_75309_a != null;
	}

	@Override
	public boolean func_75253_b() {
		return field_75299_d.func_70638_az() != null && field_75299_d.func_70638_az().func_70089_S();
	}

	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_75309_a);
	}
}
