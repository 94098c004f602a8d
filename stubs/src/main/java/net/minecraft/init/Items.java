/*
 * Builds each named item once as a plain Item with its name and damage limit.
 */
package net.minecraft.init;

import net.minecraft.item.Item;

/** Stand-in for Minecraft's item list: the items the mod names. */
public class Items {
	public static final Item field_190931_a = new Item("minecraft:air", 0);
	public static final Item field_151031_f = new Item("minecraft:bow", 384);
	public static final Item field_151054_z = new Item("minecraft:bowl", 0);
	public static final Item field_151009_A = new Item("minecraft:mushroom_stew", 0);
	public static final Item field_151133_ar = new Item("minecraft:bucket", 0);
	public static final Item field_151117_aB = new Item("minecraft:milk_bucket", 0);
	public static final Item field_151141_av = new Item("minecraft:saddle", 0);
	public static final Item field_151110_aK = new Item("minecraft:egg", 0);
	public static final Item field_151100_aR = new Item("minecraft:dye", 0);
	public static final Item field_151097_aZ = new Item("minecraft:shears", 238);
	public static final Item field_185155_bH = new Item("minecraft:splash_potion", 0);
	public static final Item field_151028_Y = new Item("minecraft:iron_helmet", 165);
}
