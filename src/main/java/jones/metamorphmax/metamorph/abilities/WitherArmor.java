/*
 * While the target's health is at or below half its maximum, any attack whose func_76364_f entity
 * is an arrow is canceled, but only when field_72995_K is false.
 */
package jones.metamorphmax.metamorph.abilities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class WitherArmor extends AttackedAbility {

    @Override
    public void onAttacked(EntityLivingBase target, LivingAttackEvent event) {

        if (!isActive(target)){
            return;
        }

        if (target.field_70170_p.field_72995_K){
            return;
        }

        Entity projectile = event.getSource().func_76364_f();

        if (projectile instanceof EntityArrow){
            event.setCanceled(true);
        }
    }

    /**
     * Example: with a maximum of 20, health 10 is active and 10.5 is not; WitherFlight uses the
     * other side of this same half-health line.
     */
    public boolean isActive(EntityLivingBase target){
        return target.func_110143_aJ() <= target.func_110138_aP()/2;
    }
}
