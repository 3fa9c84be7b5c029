// Stand-in for Minecraft 1.16.5 (not the real game): a block position; the double constructor floors.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vector3i {
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(double x, double y, double z) {
		super(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
	}

	/**
	 * A zero offset still gives a new object in this stub, unlike the game, which returns this
	 * one.
	 */
	public BlockPos func_177982_a(int x, int y, int z) {
		return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
	}

	public BlockPos func_177984_a() {
		return func_177982_a(0, 1, 0);
	}

	public BlockPos func_177977_b() {
		return func_177982_a(0, -1, 0);
	}
}
