/*
 * Answers a hit from a living attacker by waking infested stone in a box around the wearer's
 * block. The search runs only where field_72995_K is false.
 */
package jones.metamorphmax.metamorph.abilities;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

/**
 * When the wearer is attacked by a living entity, every infested stone within 10 blocks on x and
 * z and 5 on y turns back into stone and releases a silverfish that targets the attacker.
 */
public class SilverfishSummon extends AttackedAbility {
    @Override
    public void onAttacked(EntityLivingBase target, LivingAttackEvent event) {
        if (target.field_70170_p.field_72995_K) {
            return;
        }

        DamageSource source = event.getSource();
        // A damage source with no living entity behind it changes nothing.
        if (!(source.func_76346_g() instanceof EntityLivingBase)) {
            return;
        }
        EntityLivingBase attacker = (EntityLivingBase)source.func_76346_g();

        // Floored, so a position of -0.5 maps to block -1, not 0.
        int x = MathHelper.func_76128_c(target.field_70165_t);
        int y = MathHelper.func_76128_c(target.field_70163_u);
        int z = MathHelper.func_76128_c(target.field_70161_v);

        // The box is 21 by 11 by 21, so each hit makes 4851 checks; a stone 11 blocks off on x
        // lies outside it.
        for (int dx = -10; dx <= 10; ++dx) {
            for (int dy = -5; dy <= 5; ++dy) {
                for (int dz = -10; dz <= 10; ++dz) {
                    BlockPos blockpos = new BlockPos(x + dx, y + dy, z + dz);
                    // Each infested block becomes Blocks.field_150348_b and releases exactly one
                    // silverfish aimed at the attacker, so two such blocks give two.
                    if (target.field_70170_p.func_180495_p(blockpos).func_177230_c() == Blocks.field_150418_aU) {
                        target.field_70170_p.func_175656_a(blockpos, Blocks.field_150348_b.func_176223_P());
                        EntitySilverfish silverfish = new EntitySilverfish(target.field_70170_p);
                        silverfish.func_174828_a(blockpos, 0.0F, 0.0F);
                        target.field_70170_p.func_72838_d(silverfish);
                        silverfish.func_70624_b(attacker);
                    }
                }
            }
        }
    }
}
