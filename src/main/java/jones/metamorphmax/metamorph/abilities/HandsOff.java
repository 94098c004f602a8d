/*
 * On the server, while Config.disableHandsOff is false, a player whose field_71070_bA is non-null
 * and differs from field_71069_bz gets func_71053_j called and is put back to field_71069_bz every
 * tick.
 */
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
			
			if (player.field_70170_p.field_72995_K) return;
			
			if (player.field_71070_bA != null && player.field_71070_bA != player.field_71069_bz) {
				player.func_71053_j();
				player.field_71070_bA = player.field_71069_bz;
			}
		}
	}
}
