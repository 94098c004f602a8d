/*
 * Each tick, asks the biome found at the target's x and z for its func_180626_a value at the
 * target's position. When that value is above 1.0, the target takes 1.0 damage from
 * DamageSource.field_76370_b.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;

public class Melter extends Ability {

    public void update(EntityLivingBase target) {

        if (target.field_70170_p.func_180494_b(new BlockPos(target.field_70165_t, 0.0D, target.field_70161_v)).func_180626_a(new BlockPos(target.field_70165_t, target.field_70163_u, target.field_70161_v)) > 1.0F) {
            target.func_70097_a(DamageSource.field_76370_b, 1.0F);
        }
    }
}
