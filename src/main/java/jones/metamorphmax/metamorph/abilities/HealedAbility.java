/*
 * Does nothing per tick. onHeal is an empty hook that receives the entity and its LivingHealEvent,
 * for subclasses to override.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.living.LivingHealEvent;

public class HealedAbility extends Ability
{
	@Override
	public void update(EntityLivingBase target){}

	public void onHeal(EntityLivingBase target, LivingHealEvent event){}
}
