/*
 * On arrow release, sends a PacketMobAiming built from the player with false to every client in
 * the player's dimension (field_71093_bK); the nock subclass sends true.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.network.client.PacketMobAiming;
import jones.metamorphmax.util.handlers.PacketHandler;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;

public class ArrowLoosePacket extends ArrowLooseAbility {
	@Override
	public void onArrowLoose(EntityLivingBase target, ArrowLooseEvent event) {
		// Returns when the world's field_72995_K is set, so the packet goes out from one side
		// only.
		if(target.field_70170_p.field_72995_K) return;
		PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketMobAiming((EntityPlayer) target,false), target.field_71093_bK);
	}

}
