/*
 * Unlike Minecraft's packet, this one has no read, write or process methods.
 */
package net.minecraft.network.play.server;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;

/** Stand-in for Minecraft's SPacketSetPassengers: an entity's id and its passengers' ids. */
public class SPacketSetPassengers implements Packet<Object> {
	private final int entityId;
	private final int[] passengerIds;

	public SPacketSetPassengers(Entity entity) {
		this.entityId = entity.func_145782_y();
		List<Entity> passengers = entity.func_184188_bt();
		this.passengerIds = new int[passengers.size()];
		for (int i = 0; i < passengers.size(); i++) {
			passengerIds[i] = passengers.get(i).func_145782_y();
		}
	}
}
