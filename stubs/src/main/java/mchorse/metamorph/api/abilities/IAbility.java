package mchorse.metamorph.api.abilities;

import net.minecraft.entity.EntityLivingBase;

/** Stand-in for the host's ability: run each tick while morphed, and on morph and demorph. */
public interface IAbility {
	void update(EntityLivingBase target);

	void onMorph(EntityLivingBase target);

	void onDemorph(EntityLivingBase target);
}
