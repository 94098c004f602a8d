/*
 * On arrow nock, sends a PacketMobAiming built from the player with true to every client in the
 * player's dimension (field_71093_bK); the release subclass sends false.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.network.client.PacketMobAiming;
import jones.metamorphmax.util.handlers.PacketHandler;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.ArrowNockEvent;

public class ArrowNockPacket extends ArrowNockAbility {
	@Override
	public void onArrowNock(EntityLivingBase target, ArrowNockEvent event) {
		// Returns when the world's field_72995_K is set, so the packet goes out from one side
		// only.
		if(target.field_70170_p.field_72995_K) return;
		PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketMobAiming((EntityPlayer) target,true), target.field_71093_bK);
	}

}
