/*
 * For a player target whose morph entity exists, each update checks func_70631_g_ on that entity.
 * When it is true, the update sets the current morph's settings speed to 0.12.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;

import mchorse.metamorph.api.abilities.Ability;
import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.capabilities.morphing.IMorphing;
import mchorse.metamorph.capabilities.morphing.Morphing;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class BabyZombieStats extends Ability {

	@Override
	public void update(EntityLivingBase target) {
		if(target instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer) target;
			// Without a morph entity the method stops here, before the capability is read.
			if(MetamorphMax.getMorphEntity(player) == null)
				return;
				
			IMorphing capability = Morphing.get(player);
			AbstractMorph morph = capability.getCurrentMorph();
			if(MetamorphMax.getMorphEntity(player).func_70631_g_()){
				// The speed is written again on every update while the check holds; nothing in
				// this method changes it back when the check is false.
				morph.settings.speed = 0.12f;
			}
				
		}
	}
}
