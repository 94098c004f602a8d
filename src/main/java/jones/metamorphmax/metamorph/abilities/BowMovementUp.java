/*
 * While func_184587_cr is true, func_184614_ca holds Items.field_151031_f and func_184218_aH is
 * false, each update overwrites field_70159_w and field_70179_y with the input fields rotated by
 * yaw and scaled by calculateSpeedStat at base 0.85.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.util.math.MathHelper;

public class BowMovementUp extends Ability {

	@Override
	public void update(EntityLivingBase target) {
		if(target.func_184587_cr() && target.func_184614_ca().func_77973_b() == Items.field_151031_f && !target.func_184218_aH()) {
			double speed = MetamorphMax.calculateSpeedStat(target, 0.85);
			float angle = (float) (target.field_70177_z / 180.0F * Math.PI);
			float sinYaw = MathHelper.func_76126_a(angle);
			float cosYaw = MathHelper.func_76134_b(angle);
			// Example: yaw 90 with field_191988_bg 1 gives field_70159_w equal to minus speed and
			// field_70179_y near 0.
			target.field_70159_w = (target.field_70702_br * cosYaw - target.field_191988_bg * sinYaw)*speed;
			target.field_70179_y = (target.field_191988_bg * cosYaw + target.field_70702_br * sinYaw)*speed;
		}
	}

}
