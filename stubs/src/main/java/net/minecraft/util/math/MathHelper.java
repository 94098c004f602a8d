package net.minecraft.util.math;

import java.util.Random;

/** Stand-in for Minecraft's MathHelper: the same functions on plain java.lang.Math. */
public class MathHelper {
	public static float func_76126_a(float value) {
		return (float) Math.sin(value);
	}

	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}

	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}

	public static double func_181159_b(double y, double x) {
		return Math.atan2(y, x);
	}

	public static float func_76135_e(float value) {
		return Math.abs(value);
	}

	public static int func_76128_c(double value) {
		return (int) Math.floor(value);
	}

	/** A random int from min to max, both included; min when min >= max. */
	public static int func_76136_a(Random rand, int min, int max) {
		return min >= max ? min : min + rand.nextInt(max - min + 1);
	}

}
