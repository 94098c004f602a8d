/*
 * While the game HUD is drawn, cancels the hotbar element unless Config.disableItemless is set.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.config.Config;

import net.minecraftforge.client.event.RenderGameOverlayEvent;

public class HideHotbar extends RenderGameOverlayAbility
{
	@Override
	public void RenderGameOverlay(RenderGameOverlayEvent event) {
		if (event.getType() == RenderGameOverlayEvent.ElementType.HOTBAR && !Config.disableItemless) {
			event.setCanceled(true);
		}
	}
}
