/*
 * Every time the target is attacked, blocks around it are passed to func_175655_b: a 3 by 3 column
 * centred on its block position, from its own level up to three blocks higher, 36 positions in
 * all. A position is used only when its material is not field_151579_a and canDestroyBlock accepts
 * its block. If any of those calls returns true, one world event 1022 is sent at the target's
 * position. No side or attack-source check is made.
 */
package jones.metamorphmax.metamorph.abilities;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class WitherBlockBreak extends AttackedAbility {

    @SuppressWarnings("Duplicates")
    @Override
    public void onAttacked(EntityLivingBase target, LivingAttackEvent event) {
        // Floors the position, so a target at y = 64.7 scans layers 64 to 67.
        int y = MathHelper.func_76128_c(target.field_70163_u);
        int x = MathHelper.func_76128_c(target.field_70165_t);
        int z = MathHelper.func_76128_c(target.field_70161_v);
        boolean brokeBlock = false;

        for (int dx = -1; dx <= 1; ++dx) {
            for (int dz = -1; dz <= 1; ++dz) {
                for (int dy = 0; dy <= 3; ++dy) {
                    int x_pos = x + dx;
                    int y_pos = y + dy;
                    int z_pos = z + dz;
                    BlockPos blockpos = new BlockPos(x_pos, y_pos, z_pos);
                    IBlockState iblockstate = target.field_70170_p.func_180495_p(blockpos);
                    Block block = iblockstate.func_177230_c();

                    if (iblockstate.func_185904_a() != Material.field_151579_a && canDestroyBlock(block)) {
                        // The break call comes first so it always runs; with brokeBlock first, the
                        // || would skip it once brokeBlock is true.
                        brokeBlock = target.field_70170_p.func_175655_b(blockpos, true) || brokeBlock;
                    }
                }
            }
        }

        if (brokeBlock) {
            // Sent once per attack no matter how many calls returned true, with no player
            // argument.
            target.field_70170_p.func_180498_a((EntityPlayer) null, 1022, new BlockPos(target), 0);
        }
    }

    /**
     * Static and stateless; returns false for each of the 11 listed blocks and true for every
     * other block.
     */
    @SuppressWarnings("Duplicates")
    public static boolean canDestroyBlock(Block blockIn) {
        //Blocks that must never be broken
        return blockIn != Blocks.field_150357_h && blockIn != Blocks.field_150384_bq
                && blockIn != Blocks.field_150378_br && blockIn != Blocks.field_150483_bI
                && blockIn != Blocks.field_185776_dc && blockIn != Blocks.field_185777_dd
                && blockIn != Blocks.field_180401_cv && blockIn != Blocks.field_185779_df
                && blockIn != Blocks.field_189881_dj && blockIn != Blocks.field_180384_M
                && blockIn != Blocks.field_185775_db;
    }
}
