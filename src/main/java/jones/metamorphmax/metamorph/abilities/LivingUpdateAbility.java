package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;

/**
 * Abilities that do stuff on the Living Update event should use this one.
 *
 *
 * @see Ability
 */
public class LivingUpdateAbility extends Ability
{

    @Override
    public void update(EntityLivingBase target)
    {
        // Not used.
    }

    /**
     * Hook for subclasses and a no-op by default; update is empty, so effects run only here.
     */
    public void livingUpdateEffect(EntityLivingBase entityLivingBase)
    {

    }

}
