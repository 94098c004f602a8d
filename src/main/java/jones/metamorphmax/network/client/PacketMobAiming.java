/*
 * Sends a player's entity ID and an aiming flag to the client, whose handler finds that player in
 * the client world and passes the flag to the ranged-attack mob behind the player's current morph.
 * It stops at the first missing piece: player, morphing capability or morph. Morphs that are not
 * entity morphs are ignored.
 */
package jones.metamorphmax.network.client;

import io.netty.buffer.ByteBuf;

import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;
import mchorse.metamorph.capabilities.morphing.IMorphing;
import mchorse.metamorph.capabilities.morphing.Morphing;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketMobAiming implements IMessage {
	public int entityID;
	public boolean isAiming;
	
	public PacketMobAiming() {}
	
	public PacketMobAiming(EntityPlayer player, boolean aiming) {
		this.entityID = player.func_145782_y();
		this.isAiming = aiming;
	}
	
	public void fromBytes(ByteBuf buf) {
		this.entityID = buf.readInt();
		this.isAiming = buf.readBoolean();
	}
	
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.entityID);
		buf.writeBoolean(this.isAiming);
	}
	
	public static class MobAimingHandler implements IMessageHandler<PacketMobAiming, IMessage> {
		public IMessage onMessage(PacketMobAiming message, MessageContext ctx) {
			// This handler reads the client world directly and does not first move onto the client
			// thread, unlike the handler in PacketSyncMobAttack.
			EntityPlayer player = (EntityPlayer) Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityID);
			if (player == null)
				return null;

			IMorphing morphs = Morphing.get(player);
			if (morphs == null)
				return null;
			
			AbstractMorph morph = morphs.getCurrentMorph();
			if (morph == null)
				return null;
			
			if (morph instanceof EntityMorph) {
				EntityMorph entityMorph = (EntityMorph) morph;
				// The entity is cast to IRangedAttackMob unchecked, so the flag must only be sent
				// for morphs of ranged attackers.
				IRangedAttackMob attackMob = (IRangedAttackMob) entityMorph.getEntity();
				if (attackMob != null)
					attackMob.func_184724_a(message.isAiming);
			}
			return null;
		}
	}
}
