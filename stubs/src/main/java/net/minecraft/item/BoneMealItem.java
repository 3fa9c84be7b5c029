// Stand-in for Minecraft 1.16.5 (not the real game): bone meal grows a growable block and is used up.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.IGrowable;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class BoneMealItem extends Item {
	public BoneMealItem(Item.Properties properties) {
		super(properties);
	}

	public static boolean func_195966_a(ItemStack stack, World world, BlockPos pos) {
		BlockState state = world.func_180495_p(pos);
		if (state.func_177230_c() instanceof IGrowable) {
			if (world instanceof ServerWorld)
				((IGrowable) state.func_177230_c()).func_225535_a_((ServerWorld) world, world.field_73012_v, pos, state);
			stack.func_190918_g(1);
			return true;
		}
		return false;
	}

	/** Seagrass grows only in water, which the stand-in world has none of. */
	public static boolean func_203173_b(ItemStack stack, World world, BlockPos pos, @Nullable Direction side) {
		return false;
	}
}
