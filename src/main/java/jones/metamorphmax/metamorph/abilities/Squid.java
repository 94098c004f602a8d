/*
 * Drives the squid morph entity's animation fields from the player each update. A phase in
 * field_70867_h grows by 0.001 per update and wraps to 0 past 2π, calling func_72960_a with byte
 * 19 when it wraps. While func_70026_G holds on the player, the first half of the phase shapes
 * field_70866_j and the body angles ease toward the motion direction. Otherwise field_70866_j
 * follows |sin(phase)| and field_70861_d eases toward -90. field_70865_by keeps the previous
 * field_70866_j, which SquidSwim compares against.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;
import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;
import mchorse.metamorph.capabilities.morphing.IMorphing;
import mchorse.metamorph.capabilities.morphing.Morphing;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.MathHelper;

public class Squid extends Ability
{
	public void update(EntityLivingBase target) 
	{		
		if (!(target instanceof EntityPlayer))
			return;
		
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
			// The cast assumes the entity morph wraps an EntitySquid.
			EntitySquid squidMorph = (EntitySquid)currentEntityMorph.getEntity();
			// Copied before field_70866_j changes, so it holds the value from the previous update.
			squidMorph.field_70865_by = squidMorph.field_70866_j;
			squidMorph.field_70867_h += 0.001F;
			// At 0.001 per update, one full cycle takes about 6283 updates.
			if (squidMorph.field_70867_h > Math.PI * 2.0D)
			{
				squidMorph.field_70867_h = 0.0F;
				squidMorph.field_70170_p.func_72960_a(squidMorph, (byte)19);
			}
			if (player.func_70026_G())
	        {
				if (squidMorph.field_70867_h < (float)Math.PI)
	            {
					float progress = squidMorph.field_70867_h / (float)Math.PI;
					// First half of the cycle: phase π/2 gives progress 0.5, so sin(0.25π) * π/4 ≈
					// 0.555.
					squidMorph.field_70866_j = MathHelper.func_76126_a(progress * progress * (float)Math.PI) * (float)Math.PI * 0.25F;
	            }
	            else
	            	squidMorph.field_70866_j = 0.0F;
	        	// Horizontal speed from field_70159_w and field_70179_y, paired below with
	        	// field_70181_x to steer field_70861_d.
	        	float horizontalSpeed = MathHelper.func_76133_a(squidMorph.field_70159_w * squidMorph.field_70159_w + squidMorph.field_70179_y * squidMorph.field_70179_y);
	        	// Moves field_70761_aq a tenth of the way per update toward the angle
	        	// func_181159_b gives for the motion, turned to degrees by 180/π.
	        	squidMorph.field_70761_aq += (-((float)MathHelper.func_181159_b(squidMorph.field_70159_w, squidMorph.field_70179_y)) * (180F / (float)Math.PI) - squidMorph.field_70761_aq) * 0.1F;
	        	squidMorph.field_70177_z = squidMorph.field_70761_aq;
	            // Grows by 1.5π every update with no bound.
	            squidMorph.field_70859_f += (float)Math.PI * 1.5F;
	            squidMorph.field_70861_d += (-((float)MathHelper.func_181159_b(horizontalSpeed, squidMorph.field_70181_x)) * (180F / (float)Math.PI) - squidMorph.field_70861_d) * 0.1F;	            
	        }
	        else
	        {
	            squidMorph.field_70866_j = MathHelper.func_76135_e(MathHelper.func_76126_a(squidMorph.field_70867_h)) * (float)Math.PI * 0.25F;
	            // Moves field_70861_d 2% of the way toward -90 per update; from 0 it becomes -1.8.
	            squidMorph.field_70861_d += ((-90.0F - squidMorph.field_70861_d) * 0.02D);
	        }			
		}		
		
	}
}
