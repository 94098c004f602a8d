/*
 * Sends a player's entity ID and a target's entity ID to the client. There the handler calls
 * func_70652_k on the entity behind the player's current morph, with that target. The handler
 * first reposts itself onto the client thread, then looks up the player, its morphing capability
 * and its morph, stopping at the first null. The call only runs for entity morphs whose target
 * exists in the client world.
 */
package jones.metamorphmax.network.client;

import io.netty.buffer.ByteBuf;

import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;
import mchorse.metamorph.capabilities.morphing.IMorphing;
import mchorse.metamorph.capabilities.morphing.Morphing;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketSyncMobAttack implements IMessage {
	public int entityID;
	public int targetID;

	public PacketSyncMobAttack() {}
	
	/**
	 * Only entity IDs are stored, so both entities must still exist in the receiving world when
	 * the message arrives.
	 */
	public PacketSyncMobAttack(EntityPlayer player, Entity target) {
		this.entityID = player.func_145782_y();
		this.targetID = target.func_145782_y();
	}
	
	public void fromBytes(ByteBuf buf) {
		this.entityID = buf.readInt();
		this.targetID = buf.readInt();
	}
	
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.entityID);
		buf.writeInt(this.targetID);
	}
	
	public static class SyncMobAttackHandler implements IMessageHandler<PacketSyncMobAttack, IMessage> {
		public IMessage onMessage(PacketSyncMobAttack message, MessageContext ctx) {
			// Off the client thread, the message is handled on that thread instead.
			if (!Minecraft.func_71410_x().func_152345_ab()) {
				Minecraft.func_71410_x().func_152344_a(new Runnable() {
					public void run() {
						onMessage(message, ctx);
					}
				});
				return null;
			}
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
				if (Minecraft.func_71410_x().field_71441_e.func_73045_a(message.targetID) != null) {
					EntityMorph entityMorph = (EntityMorph) morph;
					// getEntity is given the player's world, and the target is looked up a second
					// time by ID rather than reusing the value that was checked.
					entityMorph.getEntity(player.field_70170_p).func_70652_k(Minecraft.func_71410_x().field_71441_e.func_73045_a(message.targetID));
				}
			}
			return null;
		}
	}
}
