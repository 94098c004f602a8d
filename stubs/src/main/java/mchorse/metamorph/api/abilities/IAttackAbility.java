package mchorse.metamorph.api.abilities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/** Stand-in for the host's attack, run when a morphed player hits. */
public interface IAttackAbility {
	void attack(Entity target, EntityLivingBase source);
}
