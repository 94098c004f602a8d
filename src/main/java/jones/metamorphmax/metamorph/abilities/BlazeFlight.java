/*
 * For a player target, each update checks that field_70122_E and func_70093_af are false,
 * func_175144_cb is true and the world's field_72995_K is set; then, while the key field_74314_A
 * is down, field_70181_x moves 30% of the way toward 0.3.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class BlazeFlight extends Ability {

	@Override
	public void update(EntityLivingBase target) {
		if(!target.field_70122_E && !target.func_70093_af()&&target instanceof EntityPlayer&&((EntityPlayer)target).func_175144_cb()&&target.field_70170_p.field_72995_K) {
			// Example: starting from 0, field_70181_x becomes 0.09, then 0.153, approaching 0.3.
			if(Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151470_d())
				target.field_70181_x += (0.3F - target.field_70181_x) * 0.3F;
		}
	}

}
