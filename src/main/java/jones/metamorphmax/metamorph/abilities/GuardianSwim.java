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
		
		if (target.isInWater())
		{
			if (target.moveForward != 0 || target.moveStrafing != 0) {
				float a = target.rotationYaw / 180.0F * (float)Math.PI;
				float f1 = MathHelper.sin(a);
		        float f2 = MathHelper.cos(a);
		        target.motionX = (target.moveStrafing * f2 - target.moveForward * f1) * speed;
	            target.motionZ = (target.moveForward * f2 + target.moveStrafing * f1) * speed;
		        target.motionY = -MathHelper.sin((float)(target.rotationPitch / 180.0F * (Math.PI))) * target.moveForward * speed;
			}
			else
			{
				target.motionY *= 0.60D;
	            if (target.motionY < 0.0D) target.motionY = 0.0D;
			}
		}
	}
}
