/*
 * Sends a guardian morph's target from the server to clients. The packet holds the player's entity
 * id and a target id. The client handler resolves the player and, when their morph entity is an
 * EntityGuardian, passes the target id to its setTargetedEntity method through reflection.
 */
package jones.metamorphmax.network.client;

import io.netty.buffer.ByteBuf;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import jones.metamorphmax.MetamorphMax;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class PacketGuardianTarget implements IMessage{

    public int entityID;
    /**
     * The target's entity id, or 0 when the constructor was given a null target.
     */
    public int targetID;

    public PacketGuardianTarget() {}

    public PacketGuardianTarget(EntityPlayer player, EntityLivingBase target) {

        this.entityID = player.func_145782_y();

        if(target != null) {

            this.targetID = target.func_145782_y();

        } else {

            // A null target is encoded as 0, and the handler passes that 0 to the guardian
            // unchanged.
            this.targetID = 0;

        }

    }

    @Override
    public void fromBytes(ByteBuf buf) {

        this.entityID = buf.readInt();
        // Two 4-byte ints, 8 bytes in all, read in the order toBytes writes them.
        this.targetID = buf.readInt();

    }

    @Override
    public void toBytes(ByteBuf buf) {

        buf.writeInt(this.entityID);
        buf.writeInt(this.targetID);

    }

    public static class GuardianTargetHandler implements IMessageHandler<PacketGuardianTarget, IMessage> {

        /**
         * Looked up once when the handler class is initialized, under "setTargetedEntity" or
         * "func_175463_b" with a single int parameter.
         */
        public static Method setTarget = ReflectionHelper.findMethod(EntityGuardian.class, "setTargetedEntity", "func_175463_b"
                , new Class[] {int.class});

        @Override
        public IMessage onMessage(PacketGuardianTarget message, MessageContext ctx) {

            EntityPlayer player = (EntityPlayer) Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityID);

            if(player == null ) return null;

            // This check runs before the instanceof test below, which on its own would also reject
            // null.
            if(MetamorphMax.getMorphEntity(player) == null) return null;

            if(!(MetamorphMax.getMorphEntity(player) instanceof EntityGuardian)) return null;

            EntityGuardian guardianMorph = (EntityGuardian) MetamorphMax.getMorphEntity(player);

            if(guardianMorph != null) {

                // Set before each call so that invoke can reach the method whatever its declared
                // access.
                setTarget.setAccessible(true);

                try {
                    // targetID is autoboxed to Integer and unboxed into the int parameter without
                    // change. Reflection errors are caught and have no further effect.
                    setTarget.invoke(guardianMorph, message.targetID);
                } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e1) {

                }

            }

            return null;
        }
    }

}
