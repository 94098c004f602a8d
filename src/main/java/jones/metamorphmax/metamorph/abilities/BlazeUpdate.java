/*
 * Fires a three-shot fireball volley for a player morphed into a blaze, on the side where
 * field_72995_K is false. The morph entity's field_70770_ap serves as a counter: below 1 nothing
 * happens. From 1 upward, each update adds 1, with a shot at 10, 15 and 20, after which the
 * counter goes back to 0 and stays idle.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class BlazeUpdate extends Ability {
	@Override
	public void update(EntityLivingBase target) {
		if(!target.field_70170_p.field_72995_K && target instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer) target;
			EntityBlaze blaze = (EntityBlaze) MetamorphMax.getMorphEntity(player);
			if(blaze.field_70770_ap < 1f)return;
			// At exactly 1, func_70015_d(1) is called once before counting; it is called again
			// after the shots at 10 and 15.
			if(blaze.field_70770_ap == 1f) {
				target.func_70015_d(1);
			}
			blaze.field_70770_ap+=1;
			// Trace: from 1 the first update makes the counter 2, so shots come on the 9th, 14th
			// and 19th updates.
			if(blaze.field_70770_ap == 10 || blaze.field_70770_ap == 15) {
				spawnFireball(target);
				target.func_70015_d(1);
			}
			if(blaze.field_70770_ap == 20) {
				spawnFireball(target);
				blaze.field_70770_ap = 0f;
			}
		}
	}
	
	public void spawnFireball(EntityLivingBase target){
		Vec3d look = target.func_70676_i(1F);
		// The look vector is scaled by 4 and passed to the fireball constructor.
		double accelX = look.field_72450_a * 4;
		double accelY = look.field_72448_b * 4;
		double accelZ = look.field_72449_c * 4;
		target.field_70170_p.func_180498_a((EntityPlayer) null, 1016, new BlockPos(target), 0);
		EntitySmallFireball smallfireball = new EntitySmallFireball(target.field_70170_p, target, accelX, accelY, accelZ);
		// The position is then overwritten so the fireball starts at the target's x and z, at
		// field_70163_u plus 0.9 of field_70131_O.
		smallfireball.field_70165_t = target.field_70165_t;
		smallfireball.field_70163_u = target.field_70163_u + target.field_70131_O * 0.9;
		smallfireball.field_70161_v = target.field_70161_v;
		target.field_70170_p.func_72838_d(smallfireball);
	}
}
