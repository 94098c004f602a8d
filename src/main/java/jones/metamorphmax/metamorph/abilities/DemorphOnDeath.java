/*
 * When onDeath runs for a player with field_72995_K false and getMorphEntity returns an entity,
 * the player is demorphed through MorphAPI and then func_71053_j is called. Non-players and a null
 * morph entity cause nothing.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;

import mchorse.metamorph.api.MorphAPI;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class DemorphOnDeath extends EntityOnDeathAbility {

    @Override
    public void onDeath(EntityLivingBase entity, LivingDeathEvent e) {
        if (!entity.field_70170_p.field_72995_K && entity instanceof EntityPlayer) {
            EntityPlayer target = (EntityPlayer) entity;
            if (MetamorphMax.getMorphEntity(target) != null) {
                MorphAPI.demorph(target);
                target.func_71053_j();
            }
        }
    }
}
