/*
 * On each update for a player, calls func_70031_b(false) whenever func_70051_ag is true.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class Sprintless extends Ability
{
	public void update(EntityLivingBase target) 
	{		
		if (!(target instanceof EntityPlayer))
			return;
		if (target.func_70051_ag())
			target.func_70031_b(false);		
	}
}
