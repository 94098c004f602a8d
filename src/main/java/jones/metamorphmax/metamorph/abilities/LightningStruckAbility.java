package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;

/**
 * Base for lightning reactions; update does nothing, so subclasses act only by overriding
 * onLightningStruck.
 */
public class LightningStruckAbility extends Ability {

    @Override
    public void update(EntityLivingBase target) {

    }

    /**
     * Performs an effect on entity struck by lightning.
     * @param player Player that holds this ability
     * @param event Forge EntityStruckByLightningEvent event
     */
    public void onLightningStruck(EntityPlayer player, EntityStruckByLightningEvent event) {

    }
}
