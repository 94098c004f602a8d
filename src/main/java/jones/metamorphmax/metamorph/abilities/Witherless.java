/*
 * On every update, if the target has MobEffects.field_82731_v, onMorph passes that effect to
 * func_184589_d; calling onMorph directly does the same without the check.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;

public class Witherless extends Ability {

    @Override
    public void update(EntityLivingBase target) {
        if (target.func_70644_a(MobEffects.field_82731_v)) {
            this.onMorph(target);
        }
    }

    public void onMorph(EntityLivingBase target) {
        target.func_184589_d(MobEffects.field_82731_v);
    }
}
