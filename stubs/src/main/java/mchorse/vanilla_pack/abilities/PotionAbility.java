package mchorse.vanilla_pack.abilities;

import mchorse.metamorph.api.abilities.Ability;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

/** Stand-in for the host's potion ability: keeps its effect on the wearer while morphed. */
public abstract class PotionAbility extends Ability {
	protected Potion potion;

	@Override
	public void update(EntityLivingBase target) {
		target.func_70690_d(new PotionEffect(potion, 50, 0, false, false));
	}

	@Override
	public void onDemorph(EntityLivingBase target) {
		target.func_184589_d(potion);
	}
}
