/*
 * Base for abilities that react to an arrow release: update does nothing, and subclasses override
 * onArrowLoose, which gets the target and the event.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;

public class ArrowLooseAbility extends Ability {
	@Override
	public void update(EntityLivingBase target) {
	
	}
	
	public void onArrowLoose(EntityLivingBase target, ArrowLooseEvent event) {
	}
}
