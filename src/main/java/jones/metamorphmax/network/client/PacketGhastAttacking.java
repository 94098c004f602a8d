/*
 * Sends a ghast morph's attacking flag from the server to clients. The handler looks the player up
 * by entity id and, when MetamorphMax.getMorphEntity returns an EntityGhast, passes the flag to
 * its func_175454_a. The packet holds only the entity id and that boolean.
 */
package jones.metamorphmax.network.client;

import io.netty.buffer.ByteBuf;

import jones.metamorphmax.MetamorphMax;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketGhastAttacking implements IMessage{

    public int entityID;
    public boolean setAttacking;

    public PacketGhastAttacking() {}

    /**
     * attacking must be non-null, because it is unboxed into setAttacking.
     */
    public PacketGhastAttacking(EntityPlayer player, Boolean attacking) {

        this.entityID = player.func_145782_y();
        this.setAttacking = attacking;

    }

    @Override
    public void fromBytes(ByteBuf buf) {

        this.entityID = buf.readInt();
        // Reads the 4-byte id and then the 1-byte flag, in the order toBytes wrote them.
        this.setAttacking = buf.readBoolean();

    }

    @Override
    public void toBytes(ByteBuf buf) {

        buf.writeInt(this.entityID);
        buf.writeBoolean(this.setAttacking);

    }

    public static class GhastAttackingHandler implements IMessageHandler<PacketGhastAttacking, IMessage> {

        @Override
        public IMessage onMessage(PacketGhastAttacking message, MessageContext ctx) {

            // The client world is reached through Minecraft.func_71410_x(), so this handler is
            // only for the client side.
            EntityPlayer player = (EntityPlayer) Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityID);

            if(player == null) return null;

            // A null morph entity also fails this test, so only an EntityGhast goes further.
            if(!(MetamorphMax.getMorphEntity(player) instanceof EntityGhast)) return null;

            EntityGhast ghast = (EntityGhast)MetamorphMax.getMorphEntity(player);

            if(ghast != null) {

                ghast.func_175454_a(message.setAttacking);

            }

            // Returns null, so no reply goes back to the server.
            return null;
        }
    }

}
