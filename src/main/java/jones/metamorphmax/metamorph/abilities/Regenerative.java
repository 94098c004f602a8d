/*
 * A PotionAbility whose potion field is set to MobEffects.field_76428_l in the constructor.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.vanilla_pack.abilities.PotionAbility;

import net.minecraft.init.MobEffects;

public class Regenerative extends PotionAbility {
    public Regenerative() {
        this.potion = MobEffects.field_76428_l;
    }
}
