/*
 * onMorph writes the fixed value 1 into the SharedMonsterAttributes.field_111266_c attribute
 * through func_111128_a, and onDemorph writes 0; update does nothing, so the value is set once per
 * morph.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;

public class KnockbackImmune extends Ability {

    @Override
    public void update(EntityLivingBase target) {
        // Not used.
    }

    @Override
    public void onMorph(EntityLivingBase target) {
        target.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1);
    }

    @Override
    public void onDemorph(EntityLivingBase target) {
        target.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0);
    }
}
