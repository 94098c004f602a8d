/*
 * Adds a whole stack to the first empty slot and never merges it, unlike Minecraft.
 */
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

/** Stand-in for Minecraft's player inventory: 36 main slots. */
public class InventoryPlayer {
	public final ItemStack[] field_70462_a = new ItemStack[36];
	public EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player) {
		this.field_70458_d = player;
		java.util.Arrays.fill(field_70462_a, ItemStack.field_190927_a);
	}

	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b()) { return false; }
		for (int i = 0; i < field_70462_a.length; i++) {
			if (field_70462_a[i].func_190926_b()) {
				field_70462_a[i] = stack;
				return true;
			}
		}
		return false;
	}

	/** Drops every main slot into the world and empties it. */
	public void func_70436_m() {
		for (int i = 0; i < field_70462_a.length; i++) {
			if (!field_70462_a[i].func_190926_b()) {
				field_70458_d.func_71019_a(field_70462_a[i], true);
				field_70462_a[i] = ItemStack.field_190927_a;
			}
		}
	}
}
