/*
 * Base for abilities that react to the target being attacked: update does nothing, and subclasses
 * override onAttacked, which gets the target and the LivingAttackEvent.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class AttackedAbility extends Ability {
	@Override
	public void update(EntityLivingBase target) {
	
	}
	
	public void onAttacked(EntityLivingBase target, LivingAttackEvent event) {
	}
}
