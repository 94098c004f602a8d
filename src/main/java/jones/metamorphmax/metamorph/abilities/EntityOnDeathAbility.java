/*
 * Base ability whose update and onDeath do nothing. Subclasses such as DemorphOnDeath override
 * onDeath, which receives an entity and its LivingDeathEvent.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class EntityOnDeathAbility extends Ability {
    public void update(EntityLivingBase entity) {}

    public void onDeath(EntityLivingBase entity, LivingDeathEvent e) {}
}
