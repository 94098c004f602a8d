/** Stand-in for Minecraft's server-side play connection: its player and the packets sent on it. */
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
	public EntityPlayerMP field_147369_b;
	/** What was sent to this player's client, newest last. */
	public final List<Packet<?>> sentPackets = new ArrayList<Packet<?>>();

	public NetHandlerPlayServer(EntityPlayerMP player) {
		this.field_147369_b = player;
	}

	public void func_147359_a(Packet<?> packet) {
		sentPackets.add(packet);
	}
}
