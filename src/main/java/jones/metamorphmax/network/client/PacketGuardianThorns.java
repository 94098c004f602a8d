package jones.metamorphmax.network.client;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.DimensionManager;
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
			int dimensionId = ctx.getServerHandler().field_147369_b.field_71093_bK;
			EntityPlayer guardian = (EntityPlayer) DimensionManager.getWorld(dimensionId).func_73045_a(message.entityID);
			EntityLivingBase thornsTarget = (EntityLivingBase) DimensionManager.getWorld(dimensionId).func_73045_a(message.targetID);
			if (guardian == null || thornsTarget == null)
				return null;
			thornsTarget.func_70097_a(DamageSource.func_92087_a(guardian), 2);
			return null;
		}
	}
}
