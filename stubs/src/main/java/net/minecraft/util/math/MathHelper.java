// Stand-in for Minecraft 1.16.5 (not the real game).
package net.minecraft.util.math;

/**
 * Sine and cosine are exact here; the game's come from a table and differ slightly.
 */
public class MathHelper {
	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}

	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}

	public static float func_76126_a(float value) {
		return (float) Math.sin(value);
	}

	public static int func_76128_c(double value) {
		return (int) Math.floor(value);
	}

	public static int func_76123_f(float value) {
		return (int) Math.ceil(value);
	}

	public static int func_76123_f(double value) {
		return (int) Math.ceil(value);
	}

	public static float func_76131_a(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}

	public static double func_151237_a(double value, double min, double max) {
		return value < min ? min : Math.min(value, max);
	}

	public static double func_181159_b(double y, double x) {
		return Math.atan2(y, x);
	}
}
