/*
 * Gives water movement to a squid morph. Each update computes a speed from a 0.17 base and, while
 * func_70090_H holds, turns strafe and forward input into motion along yaw and pitch. Input only
 * applies on updates where the squid morph's field_70866_j is not above field_70865_by, the value
 * Squid copies before changing field_70866_j, so thrust comes in pulses. Otherwise a negative
 * field_70181_x is cut to 0. Non-player targets pass a null squid and get only that last step.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;

import mchorse.metamorph.api.abilities.Ability;
import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;
import mchorse.metamorph.capabilities.morphing.IMorphing;
import mchorse.metamorph.capabilities.morphing.Morphing;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.MathHelper;

public class SquidSwim extends Ability
{
	public void update(EntityLivingBase target) 
	{		
		if (target instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)target;
			
			IMorphing capability = Morphing.get(player);
			
			if (capability == null)
				return;
			
			AbstractMorph currentMorph = capability.getCurrentMorph();
			if (currentMorph == null)
				return;
			
			if (currentMorph instanceof EntityMorph) 
			{
				EntityMorph currentEntityMorph = (EntityMorph)currentMorph;
				// The cast assumes the morph entity is an EntitySquid.
				EntitySquid squidMorph = (EntitySquid)currentEntityMorph.getEntity();
				updateMotion(target, squidMorph); 
			}
		}
		else
			updateMotion(target, null); 		
	}
	
	private void updateMotion(EntityLivingBase target, EntitySquid squidMorph)
	{
		double speed = MetamorphMax.calculateSpeedStat(target, 0.17D);
		if (target.func_70090_H())
		{
			// A null squidMorph fails this test, so non-player targets always reach the else
			// branch.
			if ((target.field_70702_br != 0.0F || target.field_191988_bg != 0.0F) && squidMorph != null && squidMorph.field_70866_j <= squidMorph.field_70865_by)
			{
				float angle = target.field_70177_z / 180.0F * (float)Math.PI;
		        float sin = MathHelper.func_76126_a(angle);
		        float cos = MathHelper.func_76134_b(angle);
				target.field_70159_w = (target.field_70702_br * cos - target.field_191988_bg * sin) * speed;
				target.field_70179_y = (target.field_191988_bg * cos + target.field_70702_br * sin) * speed;
				// Vertical motion follows pitch: pitch 90 with forward 1 gives sin(π/2) = 1, so
				// field_70181_x becomes -speed, while pitch 0 gives 0.
				target.field_70181_x = -MathHelper.func_76126_a((float)(target.field_70125_A / 180.0F * Math.PI)) * target.field_191988_bg * speed;
			}
			else if (target.field_70181_x < 0.0D)
				target.field_70181_x = 0.0D;
		}
	}
}
