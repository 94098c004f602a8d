/*
 * Each tick, adds 0.3 to field_70181_x when field_70122_E is true, either field_191988_bg or
 * field_70702_br is nonzero, and func_70090_H is false.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;

public class RabbitHop extends Ability
{

    public void update(EntityLivingBase target)
    {
        boolean moving = (target.field_191988_bg != 0.0F) || (target.field_70702_br != 0.0F);
        if ((target.field_70122_E) && (moving) && (!target.func_70090_H()))
        {
            target.field_70181_x += 0.3F;
        }
    }
}
