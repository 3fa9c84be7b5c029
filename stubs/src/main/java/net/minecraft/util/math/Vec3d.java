// Stand-in for Minecraft 1.15 (not the real game): the 1.15 name of Vector3d, which part 003 still uses.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class Vec3d extends Vector3d {
	public Vec3d(double x, double y, double z) {
		super(x, y, z);
	}
}
