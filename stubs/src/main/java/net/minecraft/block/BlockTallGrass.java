package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;

/** Stand-in for Minecraft's tall grass with its type. */
public class BlockTallGrass extends Block {
	public static final IProperty<BlockTallGrass.EnumType> field_176497_a = new IProperty<BlockTallGrass.EnumType>("type", EnumType.GRASS);

	public BlockTallGrass(String name) {
		// This extends Block, where Minecraft's tall grass extends BlockBush.
		super(name, Material.field_151585_k, false, field_176497_a);
	}

	public static enum EnumType {
		DEAD_BUSH, GRASS, FERN
	}
}
