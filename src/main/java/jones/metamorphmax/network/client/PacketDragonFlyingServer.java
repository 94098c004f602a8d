/*
 * Client-to-server request that turns the sender's dragon flight on or off. The server sets
 * isFlying on its own EntityMorphDragon and rebroadcasts the state as a PacketDragonFlying to
 * every player in the sender's dimension, so that clients agree with the server. The packet also
 * serializes a dimension id after the flag.
 */
package jones.metamorphmax.network.client;

import io.netty.buffer.ByteBuf;

import jones.metamorphmax.MetamorphMax;
import jones.metamorphmax.entity.EntityMorphDragon;
import jones.metamorphmax.util.handlers.PacketHandler;

import net.minecraft.entity.player.EntityPlayer;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketDragonFlyingServer implements IMessage {

    public int entityID;
    public boolean setFlying;
    public int dimensionID;

    public PacketDragonFlyingServer() {};

    /**
     * setFly is unboxed into the primitive field and must be non-null.
     */
    public PacketDragonFlyingServer(EntityPlayer player, Boolean setFly, int dim) {

        this.entityID = player.func_145782_y();
        this.setFlying = setFly;
        this.dimensionID = dim;

    }

    @Override
    public void fromBytes(ByteBuf buf) {

        this.entityID = buf.readInt();
        this.setFlying = buf.readBoolean();
        // Order is int, boolean, int, 9 bytes in all, and must match toBytes exactly.
        this.dimensionID = buf.readInt();

    }

    @Override
    public void toBytes(ByteBuf buf) {

        buf.writeInt(this.entityID);
        buf.writeBoolean(this.setFlying);
        buf.writeInt(this.dimensionID);

    }

    public static class DragonFlyingServerHandler implements IMessageHandler<PacketDragonFlyingServer, IMessage> {

        @Override
        public IMessage onMessage(PacketDragonFlyingServer message, MessageContext ctx) {

            // Off the server thread, the message is handled on that thread instead.
            if (!FMLCommonHandler.instance().getMinecraftServerInstance().func_152345_ab()) {
                // The Runnable calls onMessage again. That call passes the check above and
                // continues to the code below.
                FMLCommonHandler.instance().getMinecraftServerInstance().func_152344_a(new Runnable() {
                    public void run() {
                        onMessage(message, ctx);
                    }
                });
                // The first call ends here without a reply. The real work happens in the scheduled
                // run.
                return null;
            }

            // The player comes from the sending connection's server handler, not from the id in
            // the packet.
            EntityPlayer player = ctx.getServerHandler().field_147369_b;

            if(player == null) return null;

            if(!(MetamorphMax.getMorphEntity(player) instanceof EntityMorphDragon)) return null;

            EntityMorphDragon dragonMorph = (EntityMorphDragon) MetamorphMax.getMorphEntity(player);

            if(dragonMorph != null) {

                // Both branches do the same thing with true or false, so the server's dragon and
                // every client get the same value.
                if(message.setFlying) {

                    dragonMorph.isFlying = true;
                    // The PacketDragonFlying is built from the server-side player, so clients
                    // receive that player's entity id.
                    PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketDragonFlying(player, true), player.field_71093_bK);

                } else {

                    dragonMorph.isFlying = false;
                    PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketDragonFlying(player, false), player.field_71093_bK);

                }

            }

            return null;

        }
    }

}
