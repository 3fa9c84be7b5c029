// Stand-in for Minecraft 1.16.5 (not the real game): an arrow-like projectile. Each tick it moves by its motion, checking the way
// in small steps: the first living entity (not its shooter) it meets is hurt by speed x damage and pushed back by the knockback,
// and the arrow is gone; a solid block stops it in the ground. Gravity and drag slow it.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	private double damage = 2.0D;
	private int knockbackStrength;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226280_cw_() - 0.1, shooter.func_226281_cx_(), world);
		func_212361_a(shooter);
		if (shooter instanceof net.minecraft.entity.player.PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
		knockbackStrength = knockback;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity living) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// A grounded arrow stays forever here; the game despawns it after 1200 ticks in the
		// ground.
		if (field_70254_i)
			return;
		Vector3d motion = func_213322_ci();
		Vector3d start = func_213303_ch();
		int steps = Math.max(1, (int) Math.ceil(motion.func_72433_c() / 0.25));
		for (int i = 1; i <= steps && !field_70128_L && !field_70254_i; i++) {
			Vector3d at = start.func_72441_c(motion.field_72450_a * i / steps, motion.field_72448_b * i / steps, motion.field_72449_c * i / steps);
			func_70107_b(at.field_72450_a, at.field_72448_b, at.field_72449_c);
			Entity hit = null;
			// Only living entities other than the shooter count; the game also hits other
			// collidable entities and, once the arrow is clear of the shooter, the shooter itself.
			for (Entity e : field_70170_p.func_175647_a(LivingEntity.class, func_174813_aQ(), e -> e != func_234616_v_() && e.func_70089_S()))
				if (hit == null || e.func_70068_e(this) < hit.func_70068_e(this))
					hit = e;
			if (hit != null) {
				func_70227_a(new EntityRayTraceResult(hit));
			} else if (field_70170_p.func_180495_p(new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c)).func_200132_m()) {
				func_70227_a(new BlockRayTraceResult(at, Direction.UP, new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c), false));
			}
		}
		if (!field_70254_i && !field_70128_L) {
			// Drag is always 0.99 here; the game uses water drag in water.
			Vector3d next = func_213322_ci().func_186678_a(0.99);
			func_213317_d(func_189652_ae() ? next : next.func_72441_c(0, -0.05, 0));
		}
	}

	@Override
	protected void func_213868_a(EntityRayTraceResult result) {
		Entity target = result.func_216348_a();
		int damageDealt = MathHelper.func_76123_f(MathHelper.func_151237_a(func_213322_ci().func_72433_c() * damage, 0.0D, 2.147483647E9D));
		if (critical)
			damageDealt += field_70146_Z.nextInt(damageDealt / 2 + 2);
		if (target.func_70097_a(DamageSource.func_76353_a(this, func_234616_v_()), damageDealt)) {
			if (target instanceof LivingEntity) {
				LivingEntity living = (LivingEntity) target;
				living.func_85034_r(living.func_85035_bI() + 1);
				if (knockbackStrength > 0) {
					Vector3d push = func_213322_ci().func_216372_d(1.0D, 0.0D, 1.0D).func_72432_b().func_186678_a(knockbackStrength * 0.6D);
					living.func_213317_d(living.func_213322_ci().func_72441_c(push.field_72450_a, 0.1D, push.field_72449_c));
				}
				func_184548_a(living);
			}
			func_70106_y();
		} else {
			func_213317_d(func_213322_ci().func_186678_a(-0.1D));
		}
	}

	@Override
	protected void func_230299_a_(BlockRayTraceResult result) {
		field_70254_i = true;
		func_213317_d(Vector3d.field_186680_a);
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
