/*
 * Registers each item's name as the item is built.
 */
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Minecraft's Item: a registry name and damage limit; block items by block. */
public class Item {
	public static final Registry field_150901_e = new Registry();
	private static final Map<Block, Item> BLOCK_ITEMS = new HashMap<Block, Item>();

	private final ResourceLocation name;
	private final int maxDamage;

	public Item(String name, int maxDamage) {
		this.name = new ResourceLocation(name);
		this.maxDamage = maxDamage;
		field_150901_e.names.put(this, this.name);
	}

	public int func_77612_l() {
		return maxDamage;
	}

	public static Item func_150898_a(Block block) {
		Item item = BLOCK_ITEMS.get(block);
		// An unknown block gets a new item on demand here, while Minecraft returns air.
		if (item == null) {
			item = new Item(block.getRegistryName().toString(), 0);
			BLOCK_ITEMS.put(block, item);
		}
		return item;
	}

	@Override
	public String toString() {
		return name.toString();
	}

	/** Stand-in for the item registry: names by item. */
	public static class Registry {
		private final Map<Item, ResourceLocation> names = new HashMap<Item, ResourceLocation>();

		public ResourceLocation func_177774_c(Item item) {
			return names.get(item);
		}
	}
}
