/*
 * Runs only when field_72995_K is true: when a player's morph entity is a wolf, each update passes
 * the player's func_70093_af result straight to the wolf's func_70904_g.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;

public class WolfSit extends Ability {

    @Override
    public void update(EntityLivingBase target) {
        if (target instanceof EntityPlayer && MetamorphMax.getMorphEntity((EntityPlayer) target) instanceof EntityWolf) {
            if (!target.field_70170_p.field_72995_K) {
                return;
            }
            // Looked up a second time; the instanceof check above makes this cast hold.
            EntityWolf wolf = (EntityWolf) MetamorphMax.getMorphEntity((EntityPlayer) target);

            if (target.func_70093_af()) {
                wolf.func_70904_g(true);
            } else {
                wolf.func_70904_g(false);
            }
        }
    }


}
