/*
 * On arrow nock, calls func_184598_c on the event's player for the event's hand and sets the event
 * result to ALLOW; the target argument is not used.
 */
package jones.metamorphmax.metamorph.abilities;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.player.ArrowNockEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

public class Arrowless extends ArrowNockAbility {
	@Override
	public void onArrowNock(EntityLivingBase target, ArrowNockEvent event) {
        event.getEntityPlayer().func_184598_c(event.getHand());
        event.setResult(Event.Result.ALLOW);
	}
}
