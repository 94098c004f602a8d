/*
 * Performs the same demorph as DemorphOnDeath, but on respawn. update does nothing, while
 * onRespawn calls MorphAPI.demorph and then func_71053_j when field_72995_K is false and
 * getMorphEntity is non-null.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;

import mchorse.metamorph.api.MorphAPI;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class DemorphOnRespawn extends OnPlayerRespawnAbility {

    @Override
    public void update(EntityLivingBase entity) {
    }

    @Override
    public void onRespawn(EntityPlayer entity, PlayerEvent.PlayerRespawnEvent e) {
        // entity is already typed EntityPlayer, so the instanceof test only rules out null.
        if (!entity.field_70170_p.field_72995_K && entity instanceof EntityPlayer) {
            EntityPlayer target = (EntityPlayer) entity;
            if (MetamorphMax.getMorphEntity(target) != null) {
                MorphAPI.demorph(target);
                target.func_71053_j();
            }
        }
    }
}
