/*
 * Server-side action that eats the carrot crop in the block above the target's feet. A fully young
 * carrot is removed. Any older carrot loses one growth stage. Either way a carrot dust particle is
 * shown. A 50-tick cooldown starts whether or not a carrot is found.
 */
package jones.metamorphmax.metamorph.actions;

import jones.metamorphmax.init.PotionInit;

import mchorse.metamorph.api.abilities.IAction;
import mchorse.metamorph.api.morphs.AbstractMorph;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCarrot;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;

public class CarrotEat implements IAction
{
    @Override
    public void execute(EntityLivingBase target, AbstractMorph morph)
    {
        if (target.func_70660_b(PotionInit.MOB_ABILITY_COOLDOWN) != null || target.field_70170_p.field_72995_K) {
            return;
        }

        // The position is floored to the block and then moved up by one block.
        BlockPos blockpos = new BlockPos(target.field_70165_t, target.field_70163_u, target.field_70161_v).func_177984_a();
        IBlockState iblockstate = target.field_70170_p.func_180495_p(blockpos);
        Block block = iblockstate.func_177230_c();

        // The cooldown is applied before the block check, so a miss still costs the full cooldown.
        target.func_70690_d(new PotionEffect(PotionInit.MOB_ABILITY_COOLDOWN, 50, 0, false, false));

        if (block instanceof BlockCarrot) {

            Integer age = iblockstate.func_177229_b(BlockCarrot.field_176488_a);

            // At age 0 there is no stage left to remove. The block is set to air with flag 2, and
            // then destroyBlock is asked to drop items at that spot.
            if (age == 0) {
                target.field_70170_p.func_180501_a(blockpos, Blocks.field_150350_a.func_176223_P(), 2);
                target.field_70170_p.func_175655_b(blockpos, true);
            } else {
                // For example, age 3 becomes age 2. World event 2001 is played with the old
                // state's id.
                target.field_70170_p.func_180501_a(blockpos, iblockstate.func_177226_a(BlockCarrot.field_176488_a, Integer.valueOf(age.intValue() - 1)), 2);
                target.field_70170_p.func_175718_b(2001, blockpos, Block.func_176210_f(iblockstate));
            }

            BlockCarrot blockcarrot = (BlockCarrot) Blocks.field_150459_bM;
            // The particle uses the carrot block at its maximum age, whatever stage was eaten.
            IBlockState carrotState = blockcarrot.func_185528_e(blockcarrot.func_185526_g());
            // The horizontal offsets cancel out: with a width of 0.6, 0.5 × 0.6 × 2 − 0.6 is 0. So
            // the particle sits at the target's x and z, half a block plus half its height above
            // its feet.
            target.field_70170_p.func_175688_a(EnumParticleTypes.BLOCK_DUST, target.field_70165_t + 0.5F * (double)target.field_70130_N * 2F - target.field_70130_N, target.field_70163_u + 0.5D + 0.5F * (double)target.field_70131_O, target.field_70161_v + 0.5F * (double)target.field_70130_N * 2F - target.field_70130_N, 0, 0, 0, Block.func_176210_f(carrotState));

        }

    }
}
