package net.minecraft.block.material;

/** Stand-in for Minecraft's block materials. */
public class Material {
	/**
	 * Only identity tells these apart.
	 */
	public static final Material field_151579_a = new Material();
	public static final Material field_151578_c = new Material();
	public static final Material field_151576_e = new Material();
	public static final Material field_151585_k = new Material();
	public static final Material field_151580_n = new Material();
}
