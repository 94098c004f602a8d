package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

/** Stand-in for Minecraft's dropped item, with Forge's pickup event on a player's touch. */
public class EntityItem extends Entity {
	private ItemStack stack = ItemStack.field_190927_a;

	public EntityItem(World world) {
		super(world);
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		this.func_70107_b(x, y, z);
		this.stack = stack;
	}

	public ItemStack func_92059_d() {
		return stack;
	}

	/** A player touches the item: unless the pickup event is cancelled, it goes in the inventory. */
	public void func_70100_b_(EntityPlayer player) {
		if (field_70170_p.field_72995_K || field_70128_L) { return; }
		if (MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, this))) { return; }
		if (player.field_71071_by.func_70441_a(stack)) { this.func_70106_y(); }
	}
}
