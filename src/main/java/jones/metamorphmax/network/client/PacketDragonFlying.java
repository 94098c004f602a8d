/*
 * Client half of the dragon-flying sync. It carries an entity id and a flag, and the handler
 * copies the flag into isFlying when MetamorphMax.getMorphEntity returns an EntityMorphDragon for
 * that player. PacketDragonFlyingServer sends it to a whole dimension after updating the server's
 * dragon.
 */
package jones.metamorphmax.network.client;

import io.netty.buffer.ByteBuf;

import jones.metamorphmax.MetamorphMax;
import jones.metamorphmax.entity.EntityMorphDragon;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketDragonFlying implements IMessage {

    public int entityID;
    public boolean setFlying;

    public PacketDragonFlying() {};

    public PacketDragonFlying(EntityPlayer player, Boolean setFly) {

        this.entityID = player.func_145782_y();
        // setFly is unboxed here, so it must not be null.
        this.setFlying = setFly;

    }

    @Override
    public void fromBytes(ByteBuf buf) {

        this.entityID = buf.readInt();
        // Same order as toBytes: int id, then boolean flag.
        this.setFlying = buf.readBoolean();

    }

    @Override
    public void toBytes(ByteBuf buf) {

        buf.writeInt(this.entityID);
        buf.writeBoolean(this.setFlying);

    }

    public static class DragonFlyingHandler implements IMessageHandler<PacketDragonFlying, IMessage> {

        @Override
        public IMessage onMessage(PacketDragonFlying message, MessageContext ctx) {

            EntityPlayer player = (EntityPlayer) Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityID);

            // A null morph entity fails this instanceof test, so it returns here.
            if(!(MetamorphMax.getMorphEntity(player) instanceof EntityMorphDragon)) return null;

            EntityMorphDragon dragonMorph = (EntityMorphDragon) MetamorphMax.getMorphEntity(player);

            if(dragonMorph != null) {

                // Only the field is set. Whatever reads isFlying picks up the change on its own.
                dragonMorph.isFlying = message.setFlying;

            }

            return null;

        }
    }

}
