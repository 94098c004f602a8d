/*
 * Calls MorphAPI.demorph for a player whenever update runs with field_72995_K false and
 * MetamorphMax.getMorphEntity returns a non-null entity. Non-players are ignored.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;

import mchorse.metamorph.api.MorphAPI;
import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class Demorph extends Ability {

    public void update(EntityLivingBase entity) {
        if (!entity.field_70170_p.field_72995_K && entity instanceof EntityPlayer) {
            EntityPlayer target = (EntityPlayer) entity;
            if (MetamorphMax.getMorphEntity(target) != null) {
                MorphAPI.demorph(target);
            }
        }
    }
}
