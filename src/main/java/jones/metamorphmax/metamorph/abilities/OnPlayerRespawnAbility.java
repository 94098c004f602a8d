package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

/**
 * Abilities that do stuff on the Player Respawn event should use this one.
 *
 * @see Ability
 */
public class OnPlayerRespawnAbility extends Ability {

    /**
     * Empty, so respawn subclasses do nothing per tick and act only in onRespawn, whose default
     * also does nothing.
     */
    @Override
    public void update(EntityLivingBase target) {

    }

    /**
     * Performs an effect when the player respawns.
     * @param target The player
     * @param event Forge PlayerRespawnEvent
     */
    public void onRespawn(EntityPlayer target, PlayerEvent.PlayerRespawnEvent event) {

    }
}
