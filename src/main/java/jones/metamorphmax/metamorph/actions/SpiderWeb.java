/*
 * Places Blocks.field_150321_G at the block the target's feet are in, on the server, but only when
 * that position holds Blocks.field_150350_a. The 50-tick cooldown is applied before the block
 * test, so a call that places nothing still starts the cooldown.
 */
package jones.metamorphmax.metamorph.actions;

import javax.annotation.Nullable;

import jones.metamorphmax.init.PotionInit;

import mchorse.metamorph.api.abilities.IAction;
import mchorse.metamorph.api.morphs.AbstractMorph;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;

public class SpiderWeb implements IAction
{
	@Override
	public void execute(EntityLivingBase target, @Nullable AbstractMorph morph)
	{
		if(target.func_70660_b(PotionInit.MOB_ABILITY_COOLDOWN) != null || target.field_70170_p.field_72995_K)
		{
			return;
		}

		BlockPos blockpos = new BlockPos(target.field_70165_t, target.field_70163_u, target.field_70161_v);
		IBlockState blockstate = target.field_70170_p.func_180495_p(blockpos);

		target.func_70690_d(new PotionEffect(PotionInit.MOB_ABILITY_COOLDOWN, 50, 0, false, false));

		// Only that one block is ever replaced, so any other block at the feet is left as it is.
		if (blockstate.func_177230_c() == Blocks.field_150350_a)
		{
			target.field_70170_p.func_175656_a(blockpos, Blocks.field_150321_G.func_176223_P());
		}
	}
}
