/*
 * For a player target whose morph entity is an EntityLiving, each update calls func_94061_f(true)
 * on that morph entity. Targets that are not players, or morph entities of any other type, are
 * left untouched.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class AIOff extends Ability {

	@Override
	public void update(EntityLivingBase target) {
		if(target instanceof  EntityPlayer){
			EntityPlayer player = (EntityPlayer) target;
			if(MetamorphMax.getMorphEntity(player)  instanceof EntityLiving) {
				((EntityLiving) MetamorphMax.getMorphEntity(player)).func_94061_f(true);
			}
		}
	}
}
