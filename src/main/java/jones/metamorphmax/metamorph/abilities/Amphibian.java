/*
 * Each update sets func_70050_g to 300 on the target, and the overlay hook cancels only the AIR
 * element, so that one element is not drawn while the ability is active.
 */
package jones.metamorphmax.metamorph.abilities;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

public class Amphibian extends RenderGameOverlayAbility {
	@Override
	public void update(EntityLivingBase target) {
		target.func_70050_g(300);
	}

	@Override
	public void RenderGameOverlay(RenderGameOverlayEvent event) {
		if(event.getType() == RenderGameOverlayEvent.ElementType.AIR) {
			event.setCanceled(true);
		}
	}
}
