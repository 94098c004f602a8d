/*
 * Gives a vex-morphed player hovering flight: func_189654_d(true) is set every update and reset to
 * false in onDemorph. On the client's own player, holding field_74314_A raises field_70181_x by
 * 0.2 up to 0.4. Holding field_74313_G while field_70163_u is above 0 lowers it by 0.1 down to
 * -0.4 and steers horizontally with a 0.45-based speed. Otherwise field_70181_x is zeroed. The
 * vex's func_190648_a is true only in the field_74313_G case, and field_70143_R is reset to 0
 * every update.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityVex;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.MathHelper;

public class VexFlight extends Ability
{
	public void update(EntityLivingBase target) 
	{
		// Both casts are unchecked, so the ability assumes a player in a vex morph.
		EntityPlayer player = (EntityPlayer)target;		
		EntityVex vex = (EntityVex) MetamorphMax.getMorphEntity(player);
		updateMotion(target, vex);
	}
	
	public void onDemorph(EntityLivingBase target)
	{
		target.func_189654_d(false);
	}
	
	private void updateMotion(EntityLivingBase target, EntityVex vex)
	{
		target.func_189654_d(true);
		
		// Key state comes from Minecraft.func_71410_x, so it is read only for the client's own
		// player; the server and other players take the last branch.
		boolean ownPlayer = target.field_70170_p.field_72995_K && target == Minecraft.func_71410_x().field_71439_g;
		if (ownPlayer && Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151470_d())
		{
			// From 0, one update gives 0.2 and the next 0.4, where it stays while held.
			target.field_70181_x = Math.min(target.field_70181_x + 0.2F, 0.4F);
		    vex.func_190648_a(false);
		}
		else if (ownPlayer && target.field_70163_u > 0.0D && Minecraft.func_71410_x().field_71474_y.field_74313_G.func_151470_d())
		{
			double speed = MetamorphMax.calculateSpeedStat(target, 0.45D);
			//Decrease motionY gradually
			target.field_70181_x = Math.max(target.field_70181_x - 0.1F, -0.4F);
			//Move horizontaly using velocity
			float angle = target.field_70177_z / 180.0F * (float)Math.PI;
	        float sin = MathHelper.func_76126_a(angle);
	        float cos = MathHelper.func_76134_b(angle);
			// Same yaw rotation of strafe and forward input as SpiderRiding, here applied to the
			// player directly.
			target.field_70159_w = (target.field_70702_br * cos - target.field_191988_bg * sin) * speed;
			target.field_70179_y = (target.field_191988_bg * cos + target.field_70702_br * sin) * speed;
		    vex.func_190648_a(true);
		}
		else
		{
			//Nullify motionY
			target.field_70181_x = 0.0D;
		    vex.func_190648_a(false);
		}
		
		target.field_70143_R = 0.0F;
	}
}
