package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.living.PotionEvent;

/**
 * Base for potion-added reactions; update and onPotionAdded both do nothing unless a subclass
 * overrides them.
 */
public class OnPotionAddedAbility extends Ability {

    @Override
    public void update(EntityLivingBase target) {

    }

    /**
     * Performs an effect when a potion is added to an entity
     * @param target The entity that is now affected by the potion
     * @param event Forge PotionAddedEvent
     */
    public void onPotionAdded(EntityLivingBase target, PotionEvent.PotionAddedEvent event) {

    }



}
