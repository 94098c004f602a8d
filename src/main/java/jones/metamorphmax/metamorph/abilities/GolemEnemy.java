/*
 * Each tick, unless the player answers true to func_184812_l_, every iron golem and snowman near
 * the target whose func_70638_az is null is handed the target through func_70624_b.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;

public class GolemEnemy extends Ability
{
	@Override
	public void update(EntityLivingBase target) {
		if (target instanceof EntityPlayer && ((EntityPlayer)target).func_184812_l_()) return;
		
		// The search box is a one-block cube at the target, widened by 35, 10 and 35, so it
		// reaches much farther sideways than up or down. Golems that already have a target keep
		// it.
		for (EntityIronGolem golem : target.field_70170_p.<EntityIronGolem>func_72872_a(EntityIronGolem.class, new AxisAlignedBB(target.field_70165_t, target.field_70163_u, target.field_70161_v, target.field_70165_t + 1.0D, target.field_70163_u + 1.0D, target.field_70161_v + 1.0D).func_72314_b(35, 10, 35))) {
			if (golem.func_70638_az() != null) continue;
			golem.func_70624_b(target);
		}
		for (EntitySnowman golem : target.field_70170_p.<EntitySnowman>func_72872_a(EntitySnowman.class, new AxisAlignedBB(target.field_70165_t, target.field_70163_u, target.field_70161_v, target.field_70165_t + 1.0D, target.field_70163_u + 1.0D, target.field_70161_v + 1.0D).func_72314_b(35, 10, 35))) {
			if (golem.func_70638_az() != null) continue;
			golem.func_70624_b(target);
		}
		
	}
}
