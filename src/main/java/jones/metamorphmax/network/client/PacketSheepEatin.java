/*
 * Sends only a player's entity ID to the client, whose handler finds the sheep entity behind that
 * player's current morph and sets its private sheepTimer field to 40 by reflection. The handler
 * returns early when the player, the morphing capability or the morph is missing. It does nothing
 * for morphs that are not entity morphs.
 */
package jones.metamorphmax.network.client;

import io.netty.buffer.ByteBuf;

import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;
import mchorse.metamorph.capabilities.morphing.IMorphing;
import mchorse.metamorph.capabilities.morphing.Morphing;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class PacketSheepEatin implements IMessage {
	public int entityID;
	
	public PacketSheepEatin() {}
	
	public PacketSheepEatin(EntityPlayer sheep) {
		this.entityID = sheep.func_145782_y();
	}
	
	/**
	 * The message holds a single int, so fromBytes and toBytes each move exactly four bytes.
	 */
	public void fromBytes(ByteBuf buf) {
		this.entityID = buf.readInt();
	}
	
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.entityID);
	}
	
	public static class SheepEatinHandler implements IMessageHandler<PacketSheepEatin, IMessage> {
		public IMessage onMessage(PacketSheepEatin message, MessageContext ctx) {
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
				EntitySheep sheep = (EntitySheep) entityMorph.getEntity();
				if (sheep != null)
					ReflectionHelper.setPrivateValue(EntitySheep.class, sheep, 40, "sheepTimer", "field_70899_e");
			}
			return null;
		}
	}
}
