/*
 * On each update, every wolf in the search box that has no func_70638_az and fails func_70909_n
 * gets the morphed entity through func_70624_b; a player for whom func_184812_l_ is true triggers
 * nothing.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;

public class WolfEnemy extends Ability {

    @Override
    public void update(EntityLivingBase target) {
        if (target instanceof EntityPlayer && ((EntityPlayer) target).func_184812_l_()) {
            return;
        }

        // The search box is a one-block cube at the target's coordinates, passed through
        // func_72314_b with 35, 10 and 35.
        for (EntityWolf wolf : target.field_70170_p.<EntityWolf>func_72872_a(EntityWolf.class, new AxisAlignedBB(target.field_70165_t, target.field_70163_u, target.field_70161_v, target.field_70165_t + 1.0D, target.field_70163_u + 1.0D, target.field_70161_v + 1.0D).func_72314_b(35.0D, 10.0D, 35.0D))) {
            if (wolf.func_70638_az() == null && !wolf.func_70909_n()) {
                wolf.func_70624_b(target);
            } else {
                // A wolf that already has a target or passes func_70909_n is skipped; later wolves
                // in the list are still set.
                continue;
            }
        }


    }

}
