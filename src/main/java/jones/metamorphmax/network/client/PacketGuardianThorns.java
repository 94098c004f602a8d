/*
 * Carries a player's entity ID and a target's entity ID to the server, where the handler deals 2
 * points of thorns damage from the sending player to that target. The handler first reposts itself
 * onto the server thread. It then checks that the ID in the message matches the player who sent
 * it, that the player's morph entity is a guardian and that the target exists before applying the
 * damage.
 */
package jones.metamorphmax.network.client;

import io.netty.buffer.ByteBuf;

import jones.metamorphmax.MetamorphMax;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketGuardianThorns implements IMessage {
	public int entityID;
	public int targetID;
	
	public PacketGuardianThorns() {}
	
	public PacketGuardianThorns(EntityPlayer player, EntityLivingBase target) {
		this.entityID = player.func_145782_y();
		this.targetID = target.func_145782_y();
	}
	
	/**
	 * Reads the two ints in the same order that toBytes writes them; changing either order alone
	 * would swap sender and target.
	 */
	public void fromBytes(ByteBuf buf) {
		this.entityID = buf.readInt();
		this.targetID = buf.readInt();
	}
	
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.entityID);
		buf.writeInt(this.targetID);
	}
	
	public static class GuardianThornsHandler implements IMessageHandler<PacketGuardianThorns, IMessage> {
		public IMessage onMessage(PacketGuardianThorns message, MessageContext ctx) {
			// Off the server thread, the message is handled on that thread instead.
			if (!FMLCommonHandler.instance().getMinecraftServerInstance().func_152345_ab()) {
				FMLCommonHandler.instance().getMinecraftServerInstance().func_152344_a(new Runnable() {
					public void run() {
						onMessage(message, ctx);
					}
				});
				return null;
			}
			// The target is looked up only in the world of the sender's dimension.
			int dimensionId = ctx.getServerHandler().field_147369_b.field_71093_bK;
			// Only the sender, while morphed into a guardian, deals thorns damage.
			EntityPlayer guardian = ctx.getServerHandler().field_147369_b;
			Entity thornsTarget = DimensionManager.getWorld(dimensionId).func_73045_a(message.targetID);
			if (guardian.func_145782_y() != message.entityID || !(MetamorphMax.getMorphEntity(guardian) instanceof EntityGuardian) || thornsTarget == null)
				return null;
			// The damage amount is a fixed 2, with the morphed player as the source of the thorns
			// damage.
			thornsTarget.func_70097_a(DamageSource.func_92087_a(guardian), 2);
			return null;
		}
	}
}
