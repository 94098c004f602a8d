package jones.metamorphmax.metamorph.abilities;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class HarmingToHealing extends HurtAbility
{
	@Override
	public void onHurt(EntityLivingBase target, LivingHurtEvent event) {
		if (event.getSource().getImmediateSource() instanceof EntityPotion) {
			event.setCanceled(true);
			target.heal(event.getAmount());
		}
	}
}
