package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Counterpart of AIOff: each tick, the morph entity of a player target gets func_94061_f(false).
 */
public class AIOn extends Ability {

	@Override
	public void update(EntityLivingBase target) {
		if(target instanceof  EntityPlayer){
			EntityPlayer player = (EntityPlayer) target;
			if(MetamorphMax.getMorphEntity(player)  instanceof EntityLiving) {
				((EntityLiving) MetamorphMax.getMorphEntity(player)).func_94061_f(false);
			}
		}
	}
}
