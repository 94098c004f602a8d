package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.HasResult;

/** Stand-in for Forge's ArrowNockEvent, fired when a player starts drawing a bow. */
@HasResult
public class ArrowNockEvent extends PlayerEvent {
	private final EnumHand hand;
	private final boolean hasAmmo;

	/**
	 * Ignores bow and world, which Forge's event returns from getters.
	 */
	public ArrowNockEvent(EntityPlayer player, ItemStack bow, EnumHand hand, World world, boolean hasAmmo) {
		super(player);
		this.hand = hand;
		this.hasAmmo = hasAmmo;
	}

	public EnumHand getHand() {
		return hand;
	}

	public boolean hasAmmo() {
		return hasAmmo;
	}
}
