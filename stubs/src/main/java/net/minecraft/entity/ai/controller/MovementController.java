// Stand-in for Minecraft 1.16.5 (not the real game): turns a mob toward the place it is told to go and walks it there.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.MathHelper;

public class MovementController {
	protected final MobEntity field_75648_a;
	protected double field_75646_b, field_75647_c, field_75644_d, field_75645_e;
	protected boolean moving;

	public MovementController(MobEntity mob) {
		this.field_75648_a = mob;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		field_75646_b = x;
		field_75647_c = y;
		field_75644_d = z;
		field_75645_e = speed;
		moving = true;
	}

	public void func_75641_c() {
		field_75648_a.field_191988_bg = 0;
		field_75648_a.field_70701_bs = 0;
		if (!moving)
			return;
		double dx = field_75646_b - field_75648_a.func_226277_ct_();
		double dy = field_75647_c - field_75648_a.func_226278_cu_();
		double dz = field_75644_d - field_75648_a.func_226281_cx_();
		if (dx * dx + dz * dz < 0.25 && Math.abs(dy) < 1) {
			moving = false;
			return;
		}
		// Yaw snaps straight to the target here. The game turns at most 90 degrees a tick and
		// jumps up steps, which this controller never does.
		field_75648_a.field_70177_z = (float) (MathHelper.func_181159_b(dz, dx) * (180F / Math.PI)) - 90.0F;
		field_75648_a.func_70659_e((float) (field_75645_e * field_75648_a.func_233637_b_(Attributes.field_233821_d_)));
		field_75648_a.field_191988_bg = 1;
		if (field_75648_a.func_189652_ae())
			field_75648_a.field_70701_bs = dy > 0.5 ? 1 : dy < -0.5 ? -1 : 0;
	}
}
