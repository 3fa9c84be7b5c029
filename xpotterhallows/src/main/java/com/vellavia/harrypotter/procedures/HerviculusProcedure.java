/*
 * Applies a bone-meal growth attempt to nine block positions around the given point: the point
 * itself, its four diagonal neighbours at the same height, and the four diagonal neighbours one
 * block higher. Each position first tries ordinary bone-meal growth and, only if that fails, the
 * underwater-plant growth. A success plays a level event at that position when the world is not
 * client-side. After all nine attempts, a fixed chat line is broadcast. The bone meal is a fresh
 * stack for every attempt, so no player item is used up.
 */
package com.vellavia.harrypotter.procedures;

import com.vellavia.harrypotter.XpotterhallowsMod;

import java.util.Map;

import net.minecraft.item.BoneMealItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class HerviculusProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency world for procedure Herviculus!");
			return;
		}
		// Each coordinate may arrive as an Integer or a Double; a missing key logs a warning, and
		// a null value returns silently.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency x for procedure Herviculus!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency y for procedure Herviculus!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				XpotterhallowsMod.LOGGER.warn("Failed to load dependency z for procedure Herviculus!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened to double; any other type is cast to Double, so a
		// Float or Long here would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// BlockPos floors each double, so x = 10.7 gives block 10 here and x + 1 = 11.7 gives
		// block 11 below. The || short-circuits, so the underwater growth is tried only when the
		// first call returns false.
		if (world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos(x, y, z))
				|| BoneMealItem.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos(x, y, z), (Direction) null))) {
			// Growth runs on either side, but the level event fires only when the world is not
			// client-side.
			if (!world.func_201670_d()) {
				((World) world).func_217379_c(2005, new BlockPos(x, y, z), 0);
			}
		}
		// The same-height positions are the four diagonals (x±1, z±1) only; straight neighbours
		// such as (x+1, z) are never touched.
		if (world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x + 1), y, (z + 1)))
				|| BoneMealItem.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x + 1), y, (z + 1)), (Direction) null))) {
			if (!world.func_201670_d()) {
				((World) world).func_217379_c(2005, new BlockPos((x + 1), y, (z + 1)), 0);
			}
		}
		if (world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x - 1), y, (z + 1)))
				|| BoneMealItem.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x - 1), y, (z + 1)), (Direction) null))) {
			if (!world.func_201670_d()) {
				((World) world).func_217379_c(2005, new BlockPos((x - 1), y, (z + 1)), 0);
			}
		}
		if (world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x + 1), y, (z - 1)))
				|| BoneMealItem.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x + 1), y, (z - 1)), (Direction) null))) {
			if (!world.func_201670_d()) {
				((World) world).func_217379_c(2005, new BlockPos((x + 1), y, (z - 1)), 0);
			}
		}
		if (world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x - 1), y, (z - 1)))
				|| BoneMealItem.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x - 1), y, (z - 1)), (Direction) null))) {
			if (!world.func_201670_d()) {
				((World) world).func_217379_c(2005, new BlockPos((x - 1), y, (z - 1)), 0);
			}
		}
		// The upper layer at y + 1 repeats the four diagonals but has no centre block, so the nine
		// targets are 1 + 4 + 4.
		if (world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x + 1), (y + 1), (z + 1)))
				|| BoneMealItem.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x + 1), (y + 1), (z + 1)), (Direction) null))) {
			if (!world.func_201670_d()) {
				((World) world).func_217379_c(2005, new BlockPos((x + 1), (y + 1), (z + 1)), 0);
			}
		}
		if (world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x - 1), (y + 1), (z + 1)))
				|| BoneMealItem.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x - 1), (y + 1), (z + 1)), (Direction) null))) {
			if (!world.func_201670_d()) {
				((World) world).func_217379_c(2005, new BlockPos((x - 1), (y + 1), (z + 1)), 0);
			}
		}
		if (world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x + 1), (y + 1), (z - 1)))
				|| BoneMealItem.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x + 1), (y + 1), (z - 1)), (Direction) null))) {
			if (!world.func_201670_d()) {
				((World) world).func_217379_c(2005, new BlockPos((x + 1), (y + 1), (z - 1)), 0);
			}
		}
		if (world instanceof World && (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x - 1), (y + 1), (z - 1)))
				|| BoneMealItem.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x - 1), (y + 1), (z - 1)), (Direction) null))) {
			if (!world.func_201670_d()) {
				((World) world).func_217379_c(2005, new BlockPos((x - 1), (y + 1), (z - 1)), 0);
			}
		}
		// This line is broadcast to every player whether or not any of the nine attempts
		// succeeded.
		if (!world.func_201670_d()) {
			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
			if (mcserv != null)
				mcserv.func_184103_al().func_232641_a_(new StringTextComponent("Herviculus"), ChatType.SYSTEM, Util.field_240973_b_);
		}
	}
}
