/*
 * Base ability whose update and onEntityKill do nothing. Subclasses override onEntityKill, which
 * takes a source and an entity.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;

public class EntityOnKillAbility extends Ability {
    public void update(EntityLivingBase entity) {}

    public void onEntityKill(EntityLivingBase source, EntityLivingBase entity) {}
}
