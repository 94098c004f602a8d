/*
 * Each update sets field_70181_x to a fixed -0.3 while func_70090_H holds and field_70123_F is
 * false.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;

public class Sinker extends Ability 
{
	public void update(EntityLivingBase target) 
	{
		if (!target.func_70090_H() || target.field_70123_F)
			return;
		
		target.field_70181_x = -0.3F;
	}
}
