package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;

/** Stand-in for Minecraft's crops: an age from 0 to 7. */
public class BlockCrops extends Block {
	/**
	 * Any integer age is allowed, beyond 7 too.
	 */
	public static final IProperty<Integer> field_176488_a = new IProperty<Integer>("age", 0);

	public BlockCrops(String name) {
		super(name, Material.field_151585_k, false, field_176488_a);
	}

	public int func_185526_g() {
		return 7;
	}

	public IBlockState func_185528_e(int age) {
		return this.func_176223_P().func_177226_a(field_176488_a, Integer.valueOf(age));
	}
}
