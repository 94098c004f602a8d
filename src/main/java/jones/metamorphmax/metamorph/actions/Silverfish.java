/*
 * Gives a silverfish-morphed player two stone abilities on the server, chosen by func_70093_af.
 * Both branches trace up to 5 blocks from eye height along the look vector and act only when a
 * player hits a stone block. When the flag is false, the stone is removed and the player becomes
 * the morph built from the name "block". When it is true, the stone is swapped for infested stone
 * and a 200-tick cooldown is applied. Neither branch checks the cooldown first.
 */
package jones.metamorphmax.metamorph.actions;

import jones.metamorphmax.init.PotionInit;

import mchorse.metamorph.api.MorphAPI;
import mchorse.metamorph.api.MorphManager;
import mchorse.metamorph.api.abilities.IAction;
import mchorse.metamorph.api.morphs.AbstractMorph;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public class Silverfish implements IAction
{
	@Override
	public void execute(EntityLivingBase target, AbstractMorph morph)
	{
		if(target.field_70170_p.field_72995_K)
		{
			return;
		}

		if (!target.func_70093_af()) //form as block
		{
			float reachDistance = 5.0F;

			Vec3d pos = new Vec3d(target.field_70165_t, target.field_70163_u + target.func_70047_e(), target.field_70161_v);
			Vec3d look = target.func_70676_i(1.0F);
			// The end point is the eye position plus the look vector scaled by 5; for example, a
			// look of (0, -1, 0) from eye y 65.6 ends at y 60.6.
			Vec3d vec = pos.func_178787_e(new Vec3d(look.field_72450_a * reachDistance, look.field_72448_b * reachDistance, look.field_72449_c * reachDistance));
			RayTraceResult result = target.field_70170_p.func_147447_a(pos, vec, false, false, true);

			// A null result or a hit on anything other than a block ends the action, so aiming at
			// air or an entity does nothing.
			if (result == null || result.field_72313_a != RayTraceResult.Type.BLOCK)
			{
				return;
			}

			// Non-player targets still run the trace but change nothing.
			if (target instanceof EntityPlayer) //if player
			{
				BlockPos blockPos = result.func_178782_a();
				IBlockState block = target.field_70170_p.func_180495_p(blockPos);

				if (block.func_177230_c() != Blocks.field_150348_b) //if not a stone block
				{
					return;
				}

				target.field_70170_p.func_175698_g(blockPos); //removes stone block
				NBTTagCompound tag = new NBTTagCompound();
				// Only Name is set, so the block morph gets whatever a bare tag produces in
				// MorphManager.
				tag.func_74778_a("Name", "block");
				AbstractMorph newMorph = MorphManager.INSTANCE.morphFromNBT(tag);
				MorphAPI.morph((EntityPlayer) target, newMorph, true);
			}
		}
		else //place infested stone
		{
			float reachDistance = 5.0F;

			Vec3d pos = new Vec3d(target.field_70165_t, target.field_70163_u + target.func_70047_e(), target.field_70161_v);
			Vec3d look = target.func_70676_i(1.0F);
			Vec3d vec = pos.func_178787_e(new Vec3d(look.field_72450_a * reachDistance, look.field_72448_b * reachDistance, look.field_72449_c * reachDistance));
			RayTraceResult result = target.field_70170_p.func_147447_a(pos, vec, false, false, true);

			// This trace is identical to the one in the first branch, so changing the reach in one
			// place means changing it in both.
			if (result == null || result.field_72313_a != RayTraceResult.Type.BLOCK)
			{
				return;
			}

			if (target instanceof EntityPlayer) //if player
			{
				BlockPos blockPos = result.func_178782_a();
				IBlockState block = target.field_70170_p.func_180495_p(blockPos);

				if (block.func_177230_c() != Blocks.field_150348_b) //if not a stone block
				{
					return;
				}

				target.field_70170_p.func_175698_g(blockPos); //removes stone block
				// Removing and then placing at the same position replaces the stone with infested
				// stone.
				target.field_70170_p.func_175656_a(blockPos, Blocks.field_150418_aU.func_176223_P()); //places infested stone
				// The cooldown is applied only in this branch and only after a successful swap;
				// forming as a block sets none.
				target.func_70690_d(new PotionEffect(PotionInit.MOB_ABILITY_COOLDOWN, 200, 0, false, false));
			}
		}
	}
}
