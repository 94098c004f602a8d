/*
 * Makes a player in an EntitySlime morph hop while moving on the ground and out of water by adding
 * upward speed and playing a sound. Magma cube morphs get a boost that grows with func_70809_q,
 * while other slimes get a flat 0.5. In both cases func_70809_q above 1 picks a larger sound.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;

public class SlimeJumping extends Ability
{
	public void update(EntityLivingBase target) 
	{
		// Movement counts if either field_70702_br or field_191988_bg is nonzero.
		boolean moving = target.field_70702_br != 0.0F || target.field_191988_bg != 0.0F;
		boolean isMagmaCube = false;
		if (!(target instanceof EntityPlayer))
			return;
		
		EntityPlayer player = (EntityPlayer)target;
		
		if (!(MetamorphMax.getMorphEntity(player) instanceof EntitySlime))
			return;
		
		EntitySlime slime = (EntitySlime)MetamorphMax.getMorphEntity(player);
		
		if (slime instanceof EntityMagmaCube)
			isMagmaCube = true;
		if (target.field_70122_E && moving && !target.func_70090_H()) {
			if (isMagmaCube) {
				// Adds 0.42 plus 0.1 per func_70809_q unit; for example func_70809_q 4 adds 0.82.
				target.field_70181_x += (0.42F + (slime.func_70809_q() * 0.1F));
				// Values above 1 pick one sound and values of 1 or less share field_187894_fw with
				// the slime branch.
				if (slime.func_70809_q() > 1)
					target.func_184185_a(SoundEvents.field_187762_di, 1.0F, 1.0F);
				else
					target.func_184185_a(SoundEvents.field_187894_fw, 1.0F, 1.0F);
			} else {
				target.field_70181_x += 0.5D;
				if (slime.func_70809_q() > 1)
					target.func_184185_a(SoundEvents.field_187882_fq, 1.0F, 1.0F);
				else
					target.func_184185_a(SoundEvents.field_187894_fw, 1.0F, 1.0F);
			}
		}		
	}
}
