/*
 * Client half of the guardian swimming sync. The handler finds the player by entity id and, when
 * their morph entity is an EntityGuardian, calls its setMoving method through reflection with the
 * received flag. PacketGuardianSwimmingServer builds these packets and sends them to a whole
 * dimension.
 */
package jones.metamorphmax.network.client;

import io.netty.buffer.ByteBuf;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import jones.metamorphmax.MetamorphMax;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class PacketGuardianSwimming implements IMessage{

    public int entityID;
    public boolean setSwimming;

    public PacketGuardianSwimming() {};

    public PacketGuardianSwimming(EntityPlayer player, Boolean setSwim) {

        this.entityID = player.func_145782_y();
        // setSwim is unboxed into the primitive field, so it must be non-null.
        this.setSwimming = setSwim;

    }

    @Override
    public void fromBytes(ByteBuf buf) {

        this.entityID = buf.readInt();
        // Reads must mirror toBytes: the int id, then the boolean.
        this.setSwimming = buf.readBoolean();

    }

    @Override
    public void toBytes(ByteBuf buf) {

        buf.writeInt(this.entityID);
        buf.writeBoolean(this.setSwimming);

    }



    public static class GuardianSwimmingHandler implements IMessageHandler<PacketGuardianSwimming, IMessage> {

        /**
         * Looked up once when the handler class is initialized and shared by every message.
         * findMethod is given "setMoving" and "func_175476_l" with one boolean parameter.
         */
        public static Method setMove = ReflectionHelper.findMethod(EntityGuardian.class, "setMoving", "func_175476_l", new Class[] {boolean.class});

        @Override
        public IMessage onMessage(PacketGuardianSwimming message, MessageContext ctx) {

            EntityPlayer player = (EntityPlayer) Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityID);

            // A null morph entity fails this instanceof test, so only an EntityGuardian goes on.
            if(!(MetamorphMax.getMorphEntity(player) instanceof EntityGuardian)) return null;

            EntityGuardian guardianMorph = (EntityGuardian) MetamorphMax.getMorphEntity(player);

            if(guardianMorph != null) {

                // Set before each call so that invoke can reach the method whatever its declared
                // access.
                setMove.setAccessible(true);

                try {
                    // The flag is autoboxed for invoke. Reflection errors are caught and nothing
                    // else happens, so the guardian keeps its previous state.
                    setMove.invoke(guardianMorph, message.setSwimming);
                } catch (IllegalAccessException | IllegalArgumentException
                        | InvocationTargetException e1) {

                }

            }

            return null;

        }
    }

}
