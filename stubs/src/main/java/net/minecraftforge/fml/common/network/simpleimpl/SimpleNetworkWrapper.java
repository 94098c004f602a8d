/** Stand-in for FML's SimpleNetworkWrapper: delivers messages in-process between the server and the one client. */
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Delivers a message in-process by writing it to a ByteBuf, reading a fresh instance and calling
 * the handler at once. Unlike FML, the discriminator is ignored, a reply the handler returns is
 * dropped rather than sent back, and the one local client is the only receiver.
 */
public class SimpleNetworkWrapper {
	private final String channelName;
	private final Map<Class<?>, IMessageHandler<IMessage, IMessage>> clientHandlers = new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>();
	private final Map<Class<?>, IMessageHandler<IMessage, IMessage>> serverHandlers = new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>();

	public SimpleNetworkWrapper(String channelName) {
		this.channelName = channelName;
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handlerClass, Class<REQ> messageType, int discriminator, Side side) {
		try {
			IMessageHandler<IMessage, IMessage> handler = (IMessageHandler<IMessage, IMessage>) handlerClass.getDeclaredConstructor().newInstance();
			(side == Side.CLIENT ? clientHandlers : serverHandlers).put(messageType, handler);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void sendToDimension(IMessage message, int dimensionId) {
		EntityPlayer local = Minecraft.func_71410_x().field_71439_g;
		toClient(message, local != null && local.field_71093_bK == dimensionId);
	}

	public void sendToServer(IMessage message) {
		IMessageHandler<IMessage, IMessage> handler = handler(message, Side.SERVER);
		EntityPlayer local = Minecraft.func_71410_x().field_71439_g;
		if (local == null) { return; }
		EntityPlayerMP sender = (EntityPlayerMP) DimensionManager.getWorld(local.field_71093_bK).func_73045_a(local.func_145782_y());
		handler.onMessage(copy(message), new MessageContext(new NetHandlerPlayServer(sender), Side.SERVER));
	}

	private void toClient(IMessage message, boolean deliver) {
		IMessageHandler<IMessage, IMessage> handler = handler(message, Side.CLIENT);
		if (!deliver) { return; }
		handler.onMessage(copy(message), new MessageContext(null, Side.CLIENT));
	}

	private IMessageHandler<IMessage, IMessage> handler(IMessage message, Side side) {
		IMessageHandler<IMessage, IMessage> handler = (side == Side.CLIENT ? clientHandlers : serverHandlers).get(message.getClass());
		if (handler == null) {
			throw new IllegalStateException("No " + side + " handler for " + message.getClass().getName() + " on channel " + channelName);
		}
		return handler;
	}

	/** Writes the message to bytes and reads them into a new instance, as the wire would. */
	private static IMessage copy(IMessage message) {
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try {
			IMessage received = message.getClass().getDeclaredConstructor().newInstance();
			received.fromBytes(buf);
			return received;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
