/*
 * Gives the target 600 ticks of MobEffects.field_76441_p on the server and does nothing on the
 * client. Unlike most actions here, it neither checks nor applies the ability cooldown.
 */
package jones.metamorphmax.metamorph.actions;

import javax.annotation.Nullable;

import mchorse.metamorph.api.abilities.IAction;
import mchorse.metamorph.api.morphs.AbstractMorph;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class Invisibility implements IAction
{
	@Override
	public void execute(EntityLivingBase target, @Nullable AbstractMorph morph)
	{
		World world = target.field_70170_p;
		if (world.field_72995_K) { return; }

		// 600 ticks is thirty seconds at twenty ticks per second.
		target.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 600));
	}
}
