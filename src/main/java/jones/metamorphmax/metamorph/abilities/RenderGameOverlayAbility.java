package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

/**
 * Subclasses must override RenderGameOverlay exactly as written, capital R included; update does
 * nothing.
 */
public class RenderGameOverlayAbility extends Ability {
    @Override
    public void update(EntityLivingBase target) {

    }

    /**
     * Abilities that do stuff in the in-game overlay, should use this ability.
     *
     * @param event Forge RenderGameOverlayEvent
     * @see Ability
     */
    public void RenderGameOverlay(RenderGameOverlayEvent event){

    }
}
