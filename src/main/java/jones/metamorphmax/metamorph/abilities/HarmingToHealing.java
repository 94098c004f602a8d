/*
 * When the damage's func_76364_f is an EntityPotion, cancels the hurt event and passes the same
 * amount to func_70691_i instead.
 */
package jones.metamorphmax.metamorph.abilities;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class HarmingToHealing extends HurtAbility
{
	@Override
	public void onHurt(EntityLivingBase target, LivingHurtEvent event) {
		if (event.getSource().func_76364_f() instanceof EntityPotion) {
			event.setCanceled(true);
			target.func_70691_i(event.getAmount());
		}
	}
}
