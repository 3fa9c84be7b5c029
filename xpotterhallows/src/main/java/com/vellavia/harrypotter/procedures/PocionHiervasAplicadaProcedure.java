/*
 * Tries bone-meal growth at five blocks one level above a given position and plays world event
 * 2005 at each spot where growth succeeds. The world and the coordinates come from the dependency
 * map, and the method returns before touching the world if any of the four is missing. It then
 * handles the centre and the four diagonal neighbours one after another, each on its own, so a
 * spot where nothing grows does not stop the others.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;

import java.util.Map;

import net.minecraft.item.BoneMealItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class PocionHiervasAplicadaProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent logs a warning and returns. A key that is present but mapped to
		// null returns silently, because containsKey is then true.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency world for procedure PocionHiervasAplicada!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency x for procedure PocionHiervasAplicada!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency y for procedure PocionHiervasAplicada!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency z for procedure PocionHiervasAplicada!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Values may be boxed Integer or Double: an Integer is unboxed and widened, and any other
		// boxed type fails the cast with ClassCastException. BlockPos floors these doubles, so x =
		// 4.6 targets column 4 and x + 1 targets column 5.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Apply bone meal above the center and the four diagonal neighbours
		if (world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world,
				new BlockPos(x, y + 1, z))
				|| BoneMealItem.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos(x, y + 1, z), null))) {
			// This is reached only if a BoneMealItem call returned true. The || runs func_203173_b
			// only after func_195966_a returned false, and each attempt gets a new ItemStack. The
			// event is played only when func_201670_d is false.
			if (!world.func_201670_d())
				((World) world).func_217379_c(2005, new BlockPos(x, y + 1, z), 0);
		}
		// Same pattern at (x + 1, z + 1); every spot is tried even when an earlier one grew
		// nothing.
		if (world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world,
				new BlockPos((x + 1), y + 1, (z + 1)))
				|| BoneMealItem.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world,
						new BlockPos((x + 1), y + 1, (z + 1)), null))) {
			if (!world.func_201670_d())
				((World) world).func_217379_c(2005, new BlockPos((x + 1), y + 1, (z + 1)), 0);
		}
		if (world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world,
				new BlockPos((x - 1), y + 1, (z - 1)))
				|| BoneMealItem.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world,
						new BlockPos((x - 1), y + 1, (z - 1)), null))) {
			if (!world.func_201670_d())
				((World) world).func_217379_c(2005, new BlockPos((x - 1), y + 1, (z - 1)), 0);
		}
		if (world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world,
				new BlockPos((x + 1), y + 1, (z - 1)))
				|| BoneMealItem.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world,
						new BlockPos((x + 1), y + 1, (z - 1)), null))) {
			if (!world.func_201670_d())
				((World) world).func_217379_c(2005, new BlockPos((x + 1), y + 1, (z - 1)), 0);
		}
		if (world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world,
				new BlockPos((x - 1), y + 1, (z + 1)))
				|| BoneMealItem.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world,
						new BlockPos((x - 1), y + 1, (z + 1)), null))) {
			if (!world.func_201670_d())
				((World) world).func_217379_c(2005, new BlockPos((x - 1), y + 1, (z + 1)), 0);
		}
	}
}
