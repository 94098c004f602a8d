/*
 * While the entity is in water, sets its motion each tick from movement input, with the speed from
 * calculateSpeedStat on a base of 0.3. With no input, upward drift is damped and sinking is
 * stopped.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;

public class GuardianSwim extends Ability
{
	@Override
	public void update(EntityLivingBase target) {
		
		updateMotion(target);
		
	}
	
	private void updateMotion(EntityLivingBase target)
	{
		final double speed = MetamorphMax.calculateSpeedStat(target, 0.3D);
		
		if (target.func_70090_H())
		{
			if (target.field_191988_bg != 0 || target.field_70702_br != 0) {
				float angle = target.field_70177_z / 180.0F * (float)Math.PI;
				float sinYaw = MathHelper.func_76126_a(angle);
		        float cosYaw = MathHelper.func_76134_b(angle);
		        // The input is rotated by yaw. With field_70177_z at 90, sin is 1 and cos is 0, so
		        // field_70159_w becomes -forward times speed and field_70179_y becomes strafe
		        // times speed.
		        target.field_70159_w = (target.field_70702_br * cosYaw - target.field_191988_bg * sinYaw) * speed;
	            target.field_70179_y = (target.field_191988_bg * cosYaw + target.field_70702_br * sinYaw) * speed;
		        target.field_70181_x = -MathHelper.func_76126_a((float)(target.field_70125_A / 180.0F * (Math.PI))) * target.field_191988_bg * speed;
			}
			else
			{
				// Decays by 0.6 per tick and is clamped at zero: 0.5 gives 0.3, then 0.18, while
				// -0.2 becomes 0.
				target.field_70181_x *= 0.60D;
	            if (target.field_70181_x < 0.0D) target.field_70181_x = 0.0D;
			}
		}
	}
}
