/*
 * On each update, every EntityEnderman near the entity that has no target is given the entity as
 * its target through func_70624_b. Players for whom func_184812_l_ holds are exempt. There is no
 * side check, so this runs wherever update is called.
 */
package jones.metamorphmax.metamorph.abilities;

import java.util.List;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;

public class EndermanEnemy extends Ability {
    public void update(EntityLivingBase entity) {
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).func_184812_l_()) {
            return;
        }
        // The query box is the 1x1x1 cube at the entity's position enlarged by 35, 10 and 35 on
        // each side. It therefore spans 71 blocks in x and z and 21 in y.
        List<EntityEnderman> endermenInRange = entity.field_70170_p.func_72872_a(EntityEnderman.class, new AxisAlignedBB(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70165_t + 1, entity.field_70163_u + 1, entity.field_70161_v + 1).func_72314_b(35D, 10D, 35D));
        for (EntityEnderman enderman : endermenInRange) {
            // An enderman that already has a target is skipped; the endermen after it are still
            // set.
            if (enderman.func_70638_az() != null) {
                continue;
            }

            enderman.func_70624_b(entity);
        }
    }
}
