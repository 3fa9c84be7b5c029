/*
 * When the given entity is a living arthropod, an arrow is spawned at its eye level and fired
 * along its look direction. The entity comes from the dependency map. Arrow creation, positioning,
 * aiming and spawning run only when func_201670_d reports false, and otherwise nothing happens.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;

import java.util.Map;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.world.World;

public class AraniaExumaniaProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key mapped to null returns without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency entity for procedure AraniaExumania!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only living entities whose creature attribute equals field_223224_c_ (arthropods) are affected.
		// Anything else returns without effect.
		if (entity instanceof LivingEntity && ((LivingEntity) entity).func_70668_bt() == CreatureAttribute.field_223224_c_) {
			Entity _shootFrom = entity;
			World world = _shootFrom.field_70170_p;
			if (!world.func_201670_d()) {
				// The anonymous Object only wraps arrow construction, and getArrow is called below
				// with damage 1 and knockback 6.
				ProjectileEntity _entityToSpawn = new Object() {
					public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
						AbstractArrowEntity entityToSpawn = new ArrowEntity(EntityType.field_200790_d, world);
						// The affected entity is also the shooter of its own arrow.
						entityToSpawn.func_212361_a(shooter);
						entityToSpawn.func_70239_b(damage);
						entityToSpawn.func_70240_a(knockback);
						return entityToSpawn;
					}
				}.getArrow(world, entity, 1, 6);
				// The arrow starts at the entity's x and z, 0.1 below its eye height.
				_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
				// It flies along the entity's look vector at speed 1 with zero inaccuracy.
				_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 1, 0);
				world.func_217376_c(_entityToSpawn);
			}
		}
	}
}
