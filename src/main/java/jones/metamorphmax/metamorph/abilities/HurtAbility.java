/*
 * Base for hurt reactions: both methods are empty, and subclasses such as HarmingToHealing
 * override onHurt to act on the LivingHurtEvent.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class HurtAbility extends Ability
{
	@Override
	public void update(EntityLivingBase target){}
	
	public void onHurt(EntityLivingBase target, LivingHurtEvent event) {}
}
