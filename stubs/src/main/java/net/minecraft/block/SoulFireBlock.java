// Stand-in for Minecraft 1.16.5 (not the real game): soul fire, which goes out as it is placed unless soul sand lies below it
// (soul soil, the game's other base for it, isn't in the stand-in).
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SoulFireBlock extends Block {
	public SoulFireBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	@Override
	public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
		if (world.func_180495_p(pos.func_177977_b()).func_177230_c() != Blocks.field_150425_aM)
			world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}
}
