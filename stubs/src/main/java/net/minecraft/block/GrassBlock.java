// Stand-in for Minecraft 1.16.5 (not the real game): bone meal on a grass block grows grass on the open grass blocks around it.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class GrassBlock extends Block implements IGrowable {
	public GrassBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	@Override
	public void func_225535_a_(ServerWorld world, Random random, BlockPos pos, BlockState state) {
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++) {
				BlockPos ground = pos.func_177982_a(dx, 0, dz);
				if (world.func_180495_p(ground).func_177230_c() == this && world.func_175623_d(ground.func_177984_a()))
					world.func_180501_a(ground.func_177984_a(), Blocks.field_150329_H.func_176223_P(), 3);
			}
	}
}
