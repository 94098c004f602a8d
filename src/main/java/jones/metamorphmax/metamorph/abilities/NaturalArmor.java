/*
 * Gives a morphed player the SharedMonsterAttributes.field_188791_g value of its morph entity.
 * onMorph copies the morph entity's func_111125_b into the player's attribute via func_111128_a.
 * update repeats the same copy each tick, but only while the player's own value is not above 0,
 * and onDemorph writes 0. Both copy paths go through the morphing capability and the current
 * morph, return on null, and act only when the morph is an EntityMorph whose entity is an
 * EntityLiving.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;
import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;
import mchorse.metamorph.capabilities.morphing.IMorphing;
import mchorse.metamorph.capabilities.morphing.Morphing;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;

public class NaturalArmor extends Ability
{

    @Override
    public void update(EntityLivingBase target)
    {
        // This causes only players to have this effect.
        if (target instanceof EntityPlayer)
        {

        // If the player already has base armor, don't override it.
            if (target.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111125_b() > 0)
            {
                // Once a positive value is in place, update ends here, so the copy below runs only
                // while the player's value is 0 or less, for example after onDemorph or anything
                // else that resets it.
                return;
            }

            EntityPlayer player = (EntityPlayer) target;
            IMorphing capability = Morphing.get(player);

            if (capability == null)
            {
                return;
            }
            AbstractMorph currentMorph = capability.getCurrentMorph();

            if (currentMorph == null)
            {
                return;
            }

            if (currentMorph instanceof EntityMorph)
            {
                EntityMorph currentEntityMorph = (EntityMorph) currentMorph;

                // use if the entity is a living entity, if not do nothing.
                if (currentEntityMorph.getEntity() instanceof EntityLiving)
                {
                    EntityLiving currentEntityLiving = (EntityLiving) currentEntityMorph.getEntity();
                    // The value is read fresh each time; for example, a morph entity holding 2.0
                    // gives the player 2.0.
                    target.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(currentEntityLiving.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111125_b());
                }

            }
        }
    }

    /**
     * The checks match update's, but there is no guard on the player's current value, so morphing
     * overwrites whatever value the player had.
     */
    @Override
    public void onMorph(EntityLivingBase target)
    {
        if (target instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) target;
            IMorphing capability = Morphing.get(player);

            if (capability == null)
            {
                return;
            }
            AbstractMorph currentMorph = capability.getCurrentMorph();

            if (currentMorph == null)
            {
                return;
            }

            if (currentMorph instanceof EntityMorph)
            {
                EntityMorph currentEntityMorph = (EntityMorph) currentMorph;

                // use if the entity is a living entity, if not do nothing.
                if (currentEntityMorph.getEntity() instanceof EntityLiving)
                {
                    EntityLiving currentEntityLiving = (EntityLiving) currentEntityMorph.getEntity();
                    target.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(currentEntityLiving.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111125_b());
                }
            }
        }
    }

    @Override
    public void onDemorph(EntityLivingBase target)
    {
        // Applies to any target, player or not, and writes 0 rather than a value saved at morph
        // time, so a nonzero value from before the morph does not come back.
        target.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
    }

}
