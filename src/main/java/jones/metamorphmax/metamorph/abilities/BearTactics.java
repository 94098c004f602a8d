/*
 * For a player target whose current morph is an EntityMorph, each update checks func_189793_df on
 * the morph's EntityPolarBear. While that holds, it applies three potion effects for 10 ticks at
 * amplifier 1 with both flags false. The effects are reapplied on every update, so they stay
 * topped up while the check holds and run out shortly after it turns false.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;
import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;
import mchorse.metamorph.capabilities.morphing.IMorphing;
import mchorse.metamorph.capabilities.morphing.Morphing;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityPolarBear;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

public class BearTactics extends Ability {

	@Override
	public void update(EntityLivingBase target) {
		if(!(target instanceof EntityPlayer)) return;
		EntityPlayer player = (EntityPlayer) target;
		IMorphing capability = Morphing.get(player);
		if(capability == null) {return;}
		AbstractMorph morph = capability.getCurrentMorph();
		if(morph == null) return;
		if((morph instanceof EntityMorph)) {
			EntityMorph entityMorph = ((EntityMorph)morph);
			EntityPolarBear bear = (EntityPolarBear) entityMorph.getEntity();
			if(bear.func_189793_df()) {
				target.func_70690_d(new PotionEffect(MobEffects.field_76420_g,10,1,false,false));
				target.func_70690_d(new PotionEffect(MobEffects.field_76429_m,10,1,false,false));
				target.func_70690_d(new PotionEffect(MobEffects.field_76421_d,10,1,false,false));
			}
		}
	}
}
