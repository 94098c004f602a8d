/*
 * Sends a player's entity ID and a rearing flag to the client, whose handler finds that player in
 * the client world and sets the flag on the horse entity behind the player's current morph. Each
 * lookup step returns early on null: no player, no morphing capability or no morph. Morphs that
 * are not entity morphs are ignored, and nothing is sent back.
 */
package jones.metamorphmax.network.client;

import io.netty.buffer.ByteBuf;

import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;
import mchorse.metamorph.capabilities.morphing.IMorphing;
import mchorse.metamorph.capabilities.morphing.Morphing;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.passive.AbstractHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketHorseRearing implements IMessage {
	public int entityID;
	public boolean setRearing;
	
	public PacketHorseRearing() {}
	
	/**
	 * The Boolean is unboxed into the primitive field, so a null argument throws here.
	 */
	public PacketHorseRearing(EntityPlayer horse, Boolean setRearing) {
		this.entityID = horse.func_145782_y();
		this.setRearing = setRearing;
	}
	
	public void fromBytes(ByteBuf buf) {
		this.entityID = buf.readInt();
		this.setRearing = buf.readBoolean();
	}
	
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.entityID);
		buf.writeBoolean(this.setRearing);
	}
	
	public static class HorseRearingHandler implements IMessageHandler<PacketHorseRearing, IMessage> {
		public IMessage onMessage(PacketHorseRearing message, MessageContext ctx) {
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
				// The entity is cast to AbstractHorse without a type check, so this packet is only
				// meant for players whose morph is a horse.
				AbstractHorse horse = (AbstractHorse) entityMorph.getEntity();
				if (horse != null)
					horse.func_110219_q(message.setRearing);
			}
			return null;
		}
	}
}
