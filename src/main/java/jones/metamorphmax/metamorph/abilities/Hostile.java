/*
 * Its per-tick update is empty, so it changes nothing on its own.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;

public class Hostile extends Ability
{
	@Override
	public void update(EntityLivingBase target) {
		
	}
}
