// Stand-in for Minecraft 1.16.5 (not the real game): a hit on a block.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult extends RayTraceResult {
	private final BlockPos pos;
	private final Direction face;

	public BlockRayTraceResult(Vector3d hitVec, Direction face, BlockPos pos, boolean inside) {
		super(hitVec);
		this.face = face;
		this.pos = pos;
	}

	public BlockPos func_216350_a() {
		return pos;
	}
}
