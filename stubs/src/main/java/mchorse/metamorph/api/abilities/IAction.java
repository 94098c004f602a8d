package mchorse.metamorph.api.abilities;

import mchorse.metamorph.api.morphs.AbstractMorph;
import net.minecraft.entity.EntityLivingBase;

/** Stand-in for the host's action, run by the action key. */
public interface IAction {
	void execute(EntityLivingBase target, AbstractMorph morph);
}
