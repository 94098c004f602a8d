/*
 * Opens one Forge SimpleNetworkWrapper channel, named after the mod id, and binds each message
 * class to its handler, its discriminator number and the side that receives it. The channel is
 * created once, when the class loads. registerMessages must then run before any of these messages
 * is sent, because the wrapper has no discriminator for an unregistered class. Most messages are
 * handled on the client. The guardian swimming, guardian thorns and dragon flying server messages
 * are handled on the server.
 */
package jones.metamorphmax.util.handlers;

import jones.metamorphmax.network.client.PacketBearStanding;
import jones.metamorphmax.network.client.PacketCreeperSwelling;
import jones.metamorphmax.network.client.PacketDragonFlying;
import jones.metamorphmax.network.client.PacketDragonFlyingServer;
import jones.metamorphmax.network.client.PacketGhastAttacking;
import jones.metamorphmax.network.client.PacketGuardianSwimming;
import jones.metamorphmax.network.client.PacketGuardianSwimmingServer;
import jones.metamorphmax.network.client.PacketGuardianTarget;
import jones.metamorphmax.network.client.PacketGuardianThorns;
import jones.metamorphmax.network.client.PacketHorseRearing;
import jones.metamorphmax.network.client.PacketIllagerSpell;
import jones.metamorphmax.network.client.PacketMobAiming;
import jones.metamorphmax.network.client.PacketSheepEatin;
import jones.metamorphmax.network.client.PacketSyncMobAttack;
import jones.metamorphmax.util.Reference;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler {

	/**
	 * Both sides must open the same channel name for messages to arrive.
	 */
	public static final SimpleNetworkWrapper PACKET_HANDLER_INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(Reference.MODID);
	
	/**
	 * Each discriminator from 0 to 13 is used once. Client and server must register identical
	 * pairs, or a number decodes into the wrong message. A new message should take the next free
	 * number, 14, since reusing one makes two classes clash.
	 */
	public static void registerMessages() {
        PACKET_HANDLER_INSTANCE.registerMessage(PacketSheepEatin.SheepEatinHandler.class, PacketSheepEatin.class, 0, Side.CLIENT);
        PACKET_HANDLER_INSTANCE.registerMessage(PacketHorseRearing.HorseRearingHandler.class, PacketHorseRearing.class, 1, Side.CLIENT);
        PACKET_HANDLER_INSTANCE.registerMessage(PacketBearStanding.BearStandingHandler.class, PacketBearStanding.class, 2, Side.CLIENT);
        PACKET_HANDLER_INSTANCE.registerMessage(PacketMobAiming.MobAimingHandler.class, PacketMobAiming.class, 3, Side.CLIENT);
        PACKET_HANDLER_INSTANCE.registerMessage(PacketSyncMobAttack.SyncMobAttackHandler.class, PacketSyncMobAttack.class, 4, Side.CLIENT);
        PACKET_HANDLER_INSTANCE.registerMessage(PacketCreeperSwelling.CreeperSwellingHandler.class, PacketCreeperSwelling.class, 5, Side.CLIENT);
        PACKET_HANDLER_INSTANCE.registerMessage(PacketGuardianSwimming.GuardianSwimmingHandler.class, PacketGuardianSwimming.class, 6, Side.CLIENT);
        // This is the server-bound partner of discriminator 6, so guardian swimming state can
        // travel in both directions.
        PACKET_HANDLER_INSTANCE.registerMessage(PacketGuardianSwimmingServer.GuardianSwimmingServerHandler.class, PacketGuardianSwimmingServer.class, 7, Side.SERVER);
        PACKET_HANDLER_INSTANCE.registerMessage(PacketGuardianTarget.GuardianTargetHandler.class, PacketGuardianTarget.class, 8, Side.CLIENT);
        PACKET_HANDLER_INSTANCE.registerMessage(PacketIllagerSpell.IllagerSpellHandler.class, PacketIllagerSpell.class, 9, Side.CLIENT);
        PACKET_HANDLER_INSTANCE.registerMessage(PacketGhastAttacking.GhastAttackingHandler.class, PacketGhastAttacking.class, 10, Side.CLIENT);
        PACKET_HANDLER_INSTANCE.registerMessage(PacketGuardianThorns.GuardianThornsHandler.class, PacketGuardianThorns.class, 11, Side.SERVER);
        // This is paired with discriminator 13 below, giving dragon flying one message for each
        // direction.
        PACKET_HANDLER_INSTANCE.registerMessage(PacketDragonFlyingServer.DragonFlyingServerHandler.class, PacketDragonFlyingServer.class, 12, Side.SERVER);
        PACKET_HANDLER_INSTANCE.registerMessage(PacketDragonFlying.DragonFlyingHandler.class, PacketDragonFlying.class, 13, Side.CLIENT);
	}
}
