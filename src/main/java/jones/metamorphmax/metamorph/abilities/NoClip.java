package jones.metamorphmax.metamorph.abilities;

import net.minecraft.entity.EntityLivingBase;

/**
 * No Clip Ability. Lets the entity move through blocks
 *
 * @see LivingUpdateAbility
 *
 */
public class NoClip extends LivingUpdateAbility
{

    /**
     * Clears field_70122_E once on morph; field_70145_X is set again every update, and this class
     * defines no onDemorph to reset it.
     */
    @Override
    public void onMorph(EntityLivingBase target)
    {
        target.field_70122_E = false;
    }

    @Override
    public void livingUpdateEffect(EntityLivingBase entityLivingBase)
    {
        entityLivingBase.field_70145_X = true;
    }

}
