/*
 * Cancels the food bar overlay, and for players it calls func_75114_a with 20 on func_71024_bL
 * every tick, so the hidden value is held at 20.
 */
package jones.metamorphmax.metamorph.abilities;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

public class HideHungerBar extends RenderGameOverlayAbility
{
	@Override
	public void update(EntityLivingBase target) {
		if (target instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) target;
			
			player.func_71024_bL().func_75114_a(20);
		}
	}
	
	@Override
	public void RenderGameOverlay(RenderGameOverlayEvent event) {
		if (event.getType() == RenderGameOverlayEvent.ElementType.FOOD) { // cancel the bar food event
			event.setCanceled(true);
		}
	}
}
