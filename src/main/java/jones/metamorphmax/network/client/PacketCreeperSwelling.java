/*
 * Sends a morphed player's swelling state from the server to clients. The client handler looks the
 * player up by entity id and takes the entity behind their EntityMorph as an EntityCreeper. The
 * flag then becomes a call to func_70829_a on that entity. Entity id and flag are the only data
 * carried.
 */
package jones.metamorphmax.network.client;

import io.netty.buffer.ByteBuf;

import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;
import mchorse.metamorph.capabilities.morphing.IMorphing;
import mchorse.metamorph.capabilities.morphing.Morphing;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketCreeperSwelling implements IMessage{

    public int entityID;
    /**
     * On the client, true becomes func_70829_a(1) and false becomes func_70829_a(-1).
     */
    public boolean setSwelling;

    public PacketCreeperSwelling() {}

    /**
     * setSwell must be non-null, because it is unboxed into the primitive field.
     */
    public PacketCreeperSwelling(EntityPlayer player, Boolean setSwell) {

        this.entityID = player.func_145782_y();
        this.setSwelling = setSwell;

    }

    @Override
    public void fromBytes(ByteBuf buf) {

        this.entityID = buf.readInt();
        // Must mirror toBytes: an int, then a boolean, 5 bytes in all.
        this.setSwelling = buf.readBoolean();

    }

    @Override
    public void toBytes(ByteBuf buf) {

        buf.writeInt(this.entityID);
        buf.writeBoolean(this.setSwelling);

    }

    public static class CreeperSwellingHandler implements IMessageHandler<PacketCreeperSwelling, IMessage> {

        @Override
        public IMessage onMessage(PacketCreeperSwelling message, MessageContext ctx) {

            // Looks up the id in the client world reached through Minecraft.func_71410_x(), then
            // casts the result to EntityPlayer.
            EntityPlayer player = (EntityPlayer) Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityID);

            if(player == null) return null;

            IMorphing capability = Morphing.get(player);

            if(capability == null) return null;

            AbstractMorph currentMorph = capability.getCurrentMorph();

            if(currentMorph == null) return null;

            if(currentMorph instanceof EntityMorph) {

                EntityMorph currentEntityMorph = (EntityMorph) currentMorph;
                // The cast assumes the morph's entity is an EntityCreeper. If the morph has no
                // entity yet, the null check below skips the update.
                EntityCreeper creeperMorph = (EntityCreeper) currentEntityMorph.getEntity();

                if(creeperMorph != null) {

                    if(message.setSwelling) {

                        creeperMorph.func_70829_a(1);

                    } else {

                        creeperMorph.func_70829_a(-1);

                    }

                }

            }

            // A null return means no reply is sent.
            return null;
        }
    }

}
