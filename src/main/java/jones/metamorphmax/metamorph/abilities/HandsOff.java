package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.config.Config;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class HandsOff extends Ability
{
	@Override
	public void update(EntityLivingBase target) {
		
		if (Config.disableHandsOff) return;
		
		if (target instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) target;
			
			if (player.world.isRemote) return;
			
			if (player.openContainer != null && player.openContainer != player.inventoryContainer) {
				player.closeScreen();
				player.openContainer = player.inventoryContainer;
			}
		}
	}
}
