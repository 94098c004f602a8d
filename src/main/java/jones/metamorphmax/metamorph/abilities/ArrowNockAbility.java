/*
 * Base for abilities that react to an arrow nock: update does nothing, and subclasses override
 * onArrowNock, which gets the target and the event.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.player.ArrowNockEvent;

public class ArrowNockAbility extends Ability {
	@Override
	public void update(EntityLivingBase target) {
	
	}
	
	public void onArrowNock(EntityLivingBase target, ArrowNockEvent event) {
	}
}
