/*
 * Server-side action for a ghast morph. It starts a 60-tick cooldown and sets field_70770_ap on
 * the morph's ghast entity to 1.0. The entity comes from MetamorphMax.getMorphEntity.
 */
package jones.metamorphmax.metamorph.actions;

import javax.annotation.Nullable;

import jones.metamorphmax.MetamorphMax;
import jones.metamorphmax.init.PotionInit;

import mchorse.metamorph.api.abilities.IAction;
import mchorse.metamorph.api.morphs.AbstractMorph;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;

public class GhastFireball implements IAction
{
    @Override
    public void execute(EntityLivingBase target, @Nullable AbstractMorph morph)
    {

        if (target.func_70660_b(PotionInit.MOB_ABILITY_COOLDOWN) == null && !target.field_70170_p.field_72995_K)
        {
            EntityPlayer player = (EntityPlayer) target;
            EntityGhast ghast = (EntityGhast) MetamorphMax.getMorphEntity(player);

            // With no morph entity it returns before the cooldown, so the player can try again at
            // once.
            if (ghast == null) return;

            target.func_70690_d(new PotionEffect(PotionInit.MOB_ABILITY_COOLDOWN, 60, 0, false, false));
            ghast.field_70770_ap = 1.0F;

        }

    }

}
