// Stand-in for Minecraft 1.16.5 (not the real game): the kind of a hurt, and who caused it.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76379_h = new DamageSource("fall").unblockable();
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76369_e = new DamageSource("drown").unblockable();
	/**
	 * In the game, out-of-world damage also hurts creative-mode players; this stub has no such
	 * flag.
	 */
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld").unblockable();
	public static final DamageSource field_76377_j = new DamageSource("generic").unblockable();
	public static final DamageSource field_82727_n = new DamageSource("wither").unblockable();
	public static final DamageSource field_82728_o = new DamageSource("anvil");
	public static final DamageSource field_188407_q = new DamageSource("dragonBreath").unblockable();
	public final String field_76373_n;
	private boolean fireDamage, unblockable, explosion;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	private DamageSource fire() {
		fireDamage = true;
		return this;
	}

	private DamageSource unblockable() {
		unblockable = true;
		return this;
	}

	public static DamageSource func_76365_a(PlayerEntity player) {
		return new EntityDamageSource("player", player, player);
	}

	public static DamageSource func_76358_a(LivingEntity mob) {
		return new EntityDamageSource("mob", mob, mob);
	}

	/**
	 * The game also marks arrow damage as a projectile; this stub has no projectile flag.
	 */
	public static DamageSource func_76353_a(Entity arrow, @Nullable Entity shooter) {
		return new EntityDamageSource("arrow", arrow, shooter);
	}

	public String func_76355_l() {
		return field_76373_n;
	}

	@Nullable
	public Entity func_76364_f() {
		return func_76346_g();
	}

	@Nullable
	public Entity func_76346_g() {
		return null;
	}

	public boolean func_76347_k() {
		return fireDamage;
	}

	public boolean func_76363_c() {
		return unblockable;
	}

	/**
	 * Always false in this stub, since nothing sets the flag; the game's explosion sources return
	 * true.
	 */
	public boolean func_94541_c() {
		return explosion;
	}

	/** A hurt caused by an entity: the immediate source (an arrow, say) and the one behind it (its shooter). */
	public static class EntityDamageSource extends DamageSource {
		private final Entity immediate;
		private final Entity trueSource;

		public EntityDamageSource(String type, Entity immediate, @Nullable Entity trueSource) {
			super(type);
			this.immediate = immediate;
			this.trueSource = trueSource;
		}

		@Override
		public Entity func_76364_f() {
			return immediate;
		}

		@Override
		public Entity func_76346_g() {
			return trueSource;
		}
	}
}
