/** Stand-in for Minecraft's Block: a name, a material, and states built from its properties. */
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block {
	private static final List<Block> REGISTRY = new ArrayList<Block>();

	private final ResourceLocation name;
	private final Material material;
	private final boolean fullCube;
	private final IProperty<?>[] properties;
	private final IBlockState defaultState;

	public Block(String name, Material material, boolean fullCube, IProperty<?>... properties) {
		this.name = new ResourceLocation(name);
		this.material = material;
		this.fullCube = fullCube;
		this.properties = properties;
		Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<IProperty<?>, Comparable<?>>();
		for (IProperty<?> property : properties) { values.put(property, property.defaultValue()); }
		this.defaultState = new State(this, values);
		REGISTRY.add(this);
	}

	public ResourceLocation getRegistryName() {
		return name;
	}

	public IBlockState func_176223_P() {
		return defaultState;
	}

	public static Block func_149684_b(String name) {
		ResourceLocation wanted = new ResourceLocation(name);
		for (Block block : REGISTRY) {
			if (block.name.equals(wanted)) { return block; }
		}
		return null;
	}

	public static int func_149682_b(Block block) {
		return REGISTRY.indexOf(block);
	}

	/**
	 * Every state of a block gets the block's index, unlike Minecraft, which adds the state's
	 * metadata shifted left by 12.
	 */
	public static int func_176210_f(IBlockState state) {
		return func_149682_b(state.func_177230_c());
	}

	/** A block state: the block and one value per property. */
	private static final class State implements IBlockState {
		private final Block block;
		private final Map<IProperty<?>, Comparable<?>> values;

		State(Block block, Map<IProperty<?>, Comparable<?>> values) {
			this.block = block;
			this.values = Collections.unmodifiableMap(values);
		}

		@Override
		public Block func_177230_c() {
			return block;
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
			if (!values.containsKey(property)) { throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block.name); }
			return (T) values.get(property);
		}

		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			if (!values.containsKey(property)) { throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block.name); }
			Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<IProperty<?>, Comparable<?>>(values);
			changed.put(property, value);
			return new State(block, changed);
		}

		@Override
		public Material func_185904_a() {
			return block.material;
		}

		@Override
		public boolean func_185915_l() {
			return block.fullCube;
		}

		@Override
		public boolean func_185914_p() {
			return block.fullCube;
		}

		/**
		 * Non-full blocks get a zero-height box here, unlike Minecraft's crops and grass, which
		 * have none.
		 */
		@Override
		public AxisAlignedBB func_185890_d(World world, BlockPos pos) {
			return block.material == Material.field_151579_a ? null : new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, block.fullCube ? 1.0D : 0.0D, 1.0D);
		}

		@Override
		public boolean equals(Object other) {
			return other instanceof State && ((State) other).block == block && ((State) other).values.equals(values);
		}

		@Override
		public int hashCode() {
			return block.hashCode() * 31 + values.hashCode();
		}

		@Override
		public String toString() {
			return block.name + "" + values;
		}
	}
}
