package mchorse.metamorph.api.abilities;

import net.minecraft.entity.EntityLivingBase;

/** Stand-in for the host's ability base: morph and demorph do nothing unless overridden. */
public abstract class Ability implements IAbility {
	@Override
	public void update(EntityLivingBase target) {
	}

	@Override
	public void onMorph(EntityLivingBase target) {
	}

	@Override
	public void onDemorph(EntityLivingBase target) {
	}
}
