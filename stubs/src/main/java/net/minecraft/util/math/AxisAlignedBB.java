package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

/** Stand-in for Minecraft's AxisAlignedBB: an immutable box given by its min and max corners. */
public class AxisAlignedBB {
	public final double field_72340_a;
	public final double field_72338_b;
	public final double field_72339_c;
	public final double field_72336_d;
	public final double field_72337_e;
	public final double field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.field_72340_a = Math.min(x1, x2);
		this.field_72338_b = Math.min(y1, y2);
		this.field_72339_c = Math.min(z1, z2);
		this.field_72336_d = Math.max(x1, x2);
		this.field_72337_e = Math.max(y1, y2);
		this.field_72334_f = Math.max(z1, z2);
	}

	/** Grows both sides on each axis by the value. */
	public AxisAlignedBB func_72314_b(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	public AxisAlignedBB func_186662_g(double value) {
		return func_72314_b(value, value, value);
	}

	/** True when the boxes overlap; boxes that only touch do not. */
	public boolean func_72326_a(AxisAlignedBB other) {
		return field_72340_a < other.field_72336_d && field_72336_d > other.field_72340_a
				&& field_72338_b < other.field_72337_e && field_72337_e > other.field_72338_b
				&& field_72339_c < other.field_72334_f && field_72334_f > other.field_72339_c;
	}

	/**
	 * Where the segment from -> to first meets a face of the box, with that face's side, or null
	 * when it misses. Each face plane is crossed at most once; the nearest crossing inside the
	 * face wins.
	 */
	public RayTraceResult func_72327_a(Vec3d from, Vec3d to) {
		double[] min = {field_72340_a, field_72338_b, field_72339_c};
		double[] max = {field_72336_d, field_72337_e, field_72334_f};
		EnumFacing[] minSide = {EnumFacing.WEST, EnumFacing.DOWN, EnumFacing.NORTH};
		EnumFacing[] maxSide = {EnumFacing.EAST, EnumFacing.UP, EnumFacing.SOUTH};
		Vec3d best = null;
		EnumFacing side = null;
		for (int axis = 0; axis < 3; axis++) {
			for (int face = 0; face < 2; face++) {
				Vec3d hit = crossing(from, to, axis, face == 0 ? min[axis] : max[axis], min, max);
				if (hit != null && (best == null || from.func_72436_e(hit) < from.func_72436_e(best))) {
					best = hit;
					side = face == 0 ? minSide[axis] : maxSide[axis];
				}
			}
		}
		return best == null ? null : new RayTraceResult(best, side, new BlockPos(0, 0, 0));
	}

	private static double coord(Vec3d vec, int axis) {
		return axis == 0 ? vec.field_72450_a : (axis == 1 ? vec.field_72448_b : vec.field_72449_c);
	}

	/** The point where the segment crosses the plane at value on the axis, if it lies on the face. */
	private static Vec3d crossing(Vec3d from, Vec3d to, int axis, double value, double[] min, double[] max) {
		double delta = coord(to, axis) - coord(from, axis);
		if (delta * delta < 1.0E-7D) { return null; }
		double t = (value - coord(from, axis)) / delta;
		if (t < 0.0D || t > 1.0D) { return null; }
		Vec3d hit = from.func_178787_e(to.func_178788_d(from).func_186678_a(t));
		for (int other = 0; other < 3; other++) {
			if (other != axis && (coord(hit, other) < min[other] || coord(hit, other) > max[other])) { return null; }
		}
		return hit;
	}
}
