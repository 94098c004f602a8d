/*
 * Implements IAbility directly, with empty morph and demorph hooks. On the side where
 * field_72995_K is false, each update counts down field_70887_j on the morph's EntityChicken. When
 * the counter reaches 0 while the chicken is neither func_70631_g_ nor func_152116_bZ, it plays a
 * sound, calls func_145779_a with Items.field_151110_aK and 1, and resets the counter to 7000.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.IAbility;
import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;
import mchorse.metamorph.capabilities.morphing.IMorphing;
import mchorse.metamorph.capabilities.morphing.Morphing;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;

public class ChickenEggLay implements IAbility {
	@Override
	public void onDemorph(EntityLivingBase target) {
	}

	@Override
	public void onMorph(EntityLivingBase target) {
	}

	@Override
	public void update(EntityLivingBase target) {
		if(target.field_70170_p.field_72995_K) return;
		EntityPlayer player = (EntityPlayer) target;
		IMorphing capability = Morphing.get(player);
		if(capability == null) {return;}
		AbstractMorph morph = capability.getCurrentMorph();
		if(morph == null) return;
		if(!(morph instanceof EntityMorph)) return;
		EntityMorph entityMorph = ((EntityMorph)morph);
		EntityChicken chicken = (EntityChicken) entityMorph.getEntity();
        // The decrement comes after both checks, so the counter only moves while they are false;
        // from 7000 it fires on the 7000th such update.
        if(!chicken.func_70631_g_() && !chicken.func_152116_bZ() && --chicken.field_70887_j <= 0)
        {
            chicken.func_184185_a(SoundEvents.field_187665_Y, 1.0F, 1.0F);
            chicken.func_145779_a(Items.field_151110_aK, 1);
            chicken.field_70887_j = 7000;
        }
    }
}
