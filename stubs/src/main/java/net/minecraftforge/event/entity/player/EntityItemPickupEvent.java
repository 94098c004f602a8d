package net.minecraftforge.event.entity.player;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

/** Stand-in for Forge's EntityItemPickupEvent, fired before a player picks an item up. */
@Cancelable
public class EntityItemPickupEvent extends PlayerEvent {

	public EntityItemPickupEvent(EntityPlayer player, EntityItem item) {
		super(player);
	}
}
