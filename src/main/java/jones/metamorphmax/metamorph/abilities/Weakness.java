/*
 * Potion ability whose effect is MobEffects.field_76437_t, set in the constructor for
 * PotionAbility to use.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.vanilla_pack.abilities.PotionAbility;

import net.minecraft.init.MobEffects;

public class Weakness extends PotionAbility {

    public Weakness() {
        this.potion = MobEffects.field_76437_t;
    }

}
