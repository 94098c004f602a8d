/*
 * Carries a player's entity id and a standing flag to clients. The handler finds that player,
 * takes the entity behind their EntityMorph and passes the flag to its func_189794_p as an
 * EntityPolarBear. Senders use the two-argument constructor; the receiving side uses the empty one
 * and then fromBytes.
 */
package jones.metamorphmax.network.client;

import io.netty.buffer.ByteBuf;

import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;
import mchorse.metamorph.capabilities.morphing.IMorphing;
import mchorse.metamorph.capabilities.morphing.Morphing;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.monster.EntityPolarBear;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketBearStanding implements IMessage{

    /**
     * Set from func_145782_y when the packet is built, and turned back into a player by the client
     * handler.
     */
    public int entityID;
    public boolean setStanding;

    /**
     * Lets the packet be created empty before fromBytes fills both fields.
     */
    public PacketBearStanding() {}

    /**
     * setStanding must not be null; it is unboxed into a primitive boolean.
     */
    public PacketBearStanding(EntityPlayer bear, Boolean setStanding) {

        this.entityID = bear.func_145782_y();
        this.setStanding = setStanding;

    }

    @Override
    public void fromBytes(ByteBuf buf) {

        this.entityID = buf.readInt();
        // Reads must follow the order used in toBytes: a 4-byte int, then a 1-byte boolean. For
        // example, id 42 with standing true takes 5 bytes.
        this.setStanding = buf.readBoolean();

    }

    @Override
    public void toBytes(ByteBuf buf) {

        buf.writeInt(this.entityID);
        buf.writeBoolean(this.setStanding);

    }

    public static class BearStandingHandler implements IMessageHandler<PacketBearStanding, IMessage> {

        @Override
        public IMessage onMessage(PacketBearStanding message, MessageContext ctx) {

            // Resolves the id through Minecraft.func_71410_x().field_71441_e, which is client-only
            // code, and casts the result to EntityPlayer.
            EntityPlayer player = (EntityPlayer) Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityID);

            if(player == null) return null;

            IMorphing capability = Morphing.get(player);

            if(capability == null) return null;

            AbstractMorph currentMorph = capability.getCurrentMorph();

            if(currentMorph == null) return null;
            //TODO: possible crashes if using other mobs forms whose "morph" fields aren't Entity mods, fix this
            if(currentMorph instanceof EntityMorph) {

                EntityMorph currentEntityMorph = (EntityMorph) currentMorph;
                EntityPolarBear bearMorph = (EntityPolarBear) currentEntityMorph.getEntity();

                if(bearMorph != null) {

                    bearMorph.func_189794_p(message.setStanding);

                }

            }

            // Returning null sends no reply packet.
            return null;
        }
    }

}
