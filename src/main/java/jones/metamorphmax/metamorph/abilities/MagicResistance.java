package jones.metamorphmax.metamorph.abilities;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class MagicResistance extends HurtAbility {

    /**
     * Reduces magic damage to 15% of its amount.
     *
     * @param target The entity attacked
     * @param event Forge LivingHurtEvent
     */
    @Override
    public void onHurt(EntityLivingBase target, LivingHurtEvent event) {
        // Only sources passing func_82725_o are scaled, so 10 damage becomes 1.5; all other damage
        // passes unchanged.
        if (event.getSource().func_82725_o()) {
            event.setAmount(event.getAmount() * 0.15f);
        }
    }
}
