package net.minecraft.block.state.pattern;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.common.base.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;

/** Stand-in for Minecraft's block state matcher: a block and required property values. */
public class BlockStateMatcher implements Predicate<IBlockState> {
	private final Block block;
	private final Map<IProperty<?>, Predicate<?>> conditions = new LinkedHashMap<IProperty<?>, Predicate<?>>();

	private BlockStateMatcher(Block block) {
		this.block = block;
	}

	public static BlockStateMatcher func_177638_a(Block block) {
		return new BlockStateMatcher(block);
	}

	/**
	 * An unknown property is only caught when a state is tested, unlike Minecraft, which throws
	 * here.
	 */
	public <P extends Comparable<P>> BlockStateMatcher func_177637_a(IProperty<P> property, Predicate<? extends P> condition) {
		conditions.put(property, condition);
		return this;
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public boolean apply(IBlockState state) {
		if (state == null || state.func_177230_c() != block) { return false; }
		for (Map.Entry<IProperty<?>, Predicate<?>> entry : conditions.entrySet()) {
			if (!((Predicate) entry.getValue()).apply(state.func_177229_b((IProperty) entry.getKey()))) { return false; }
		}
		return true;
	}
}
