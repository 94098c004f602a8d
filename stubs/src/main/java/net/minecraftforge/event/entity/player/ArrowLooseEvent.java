package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

/** Stand-in for Forge's ArrowLooseEvent, fired when a player lets a drawn bow go. */
@Cancelable
public class ArrowLooseEvent extends PlayerEvent {
	private final boolean hasAmmo;
	private int charge;

	public ArrowLooseEvent(EntityPlayer player, ItemStack bow, World world, int charge, boolean hasAmmo) {
		super(player);
		this.charge = charge;
		this.hasAmmo = hasAmmo;
	}

	public int getCharge() {
		return charge;
	}

	public boolean hasAmmo() {
		return hasAmmo;
	}
}
