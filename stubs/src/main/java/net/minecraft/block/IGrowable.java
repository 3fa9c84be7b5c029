// Stand-in for Minecraft 1.16.5 (not the real game): a block bone meal makes grow.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public interface IGrowable {
	void func_225535_a_(ServerWorld world, Random random, BlockPos pos, BlockState state);
}
