/*
 * Client-to-server request that starts or stops the sender's guardian morph swimming. The server
 * applies the flag to its own EntityGuardian through a reflective setMoving call. It then sends a
 * PacketGuardianSwimming with the same value to every player in the sender's dimension. The packet
 * also serializes a dimension number after the flag.
 */
package jones.metamorphmax.network.client;

import io.netty.buffer.ByteBuf;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import jones.metamorphmax.MetamorphMax;
import jones.metamorphmax.util.handlers.PacketHandler;

import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.player.EntityPlayer;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class PacketGuardianSwimmingServer implements IMessage {

    public int entityID;
    public boolean setSwimming;
    public int dimension;

    public PacketGuardianSwimmingServer() {};

    /**
     * setSwim must be non-null, because it is unboxed into setSwimming.
     */
    public PacketGuardianSwimmingServer(EntityPlayer player, Boolean setSwim, int dimension) {

        this.entityID = player.func_145782_y();
        this.setSwimming = setSwim;
        this.dimension = dimension;

    }

    @Override
    public void fromBytes(ByteBuf buf) {

        this.entityID = buf.readInt();
        this.setSwimming = buf.readBoolean();
        // Order is int, boolean, int, 9 bytes in all, matching toBytes.
        this.dimension = buf.readInt();

    }

    @Override
    public void toBytes(ByteBuf buf) {

        buf.writeInt(this.entityID);
        buf.writeBoolean(this.setSwimming);
        buf.writeInt(this.dimension);

    }

    public static class GuardianSwimmingServerHandler implements IMessageHandler<PacketGuardianSwimmingServer, IMessage> {

        /**
         * A separate static lookup from the one in GuardianSwimmingHandler, made when this handler
         * class is first initialized.
         */
        public static Method setMove = ReflectionHelper.findMethod(EntityGuardian.class, "setMoving", "func_175476_l", new Class[] {boolean.class});

        @Override
        public IMessage onMessage(PacketGuardianSwimmingServer message, MessageContext ctx) {

            // The player is the sender of the connection, taken from its server handler and not
            // from entityID.
            EntityPlayer player = ctx.getServerHandler().field_147369_b;

            if(player == null) return null;

            // A null morph entity fails instanceof and returns here before any reflection.
            if(!(MetamorphMax.getMorphEntity(player) instanceof EntityGuardian)) return null;

            EntityGuardian guardianMorph = (EntityGuardian) MetamorphMax.getMorphEntity(player);

            if(guardianMorph != null) {

                // Both branches run the same steps with true or false, so the server and the
                // clients end up with the same swimming value.
                if(message.setSwimming) {

                    setMove.setAccessible(true);

                    try {
                        setMove.invoke(guardianMorph, true);
                    } catch (IllegalAccessException | IllegalArgumentException
                            | InvocationTargetException e1) {

                    }

                    // The broadcast goes out after the local call, even when that call threw and
                    // was ignored.
                    PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketGuardianSwimming(player, true), player.field_71093_bK);

                } else {

                    setMove.setAccessible(true);

                    try {
                        setMove.invoke(guardianMorph, false);
                    } catch (IllegalAccessException | IllegalArgumentException
                            | InvocationTargetException e1) {

                    }

                    // Sent to player.field_71093_bK, the player's own dimension, as in the true
                    // branch.
                    PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketGuardianSwimming(player, false), player.field_71093_bK);

                }

            }

            return null;

        }
    }

}
