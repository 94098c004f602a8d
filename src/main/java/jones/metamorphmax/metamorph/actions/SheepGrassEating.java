/*
 * Lets a player in a sheep morph graze on the server. Tall grass at the player's block is broken,
 * or else a grass block one below is turned to dirt. The morph's entity is cast to EntitySheep,
 * and the 50-tick cooldown and a PacketSheepEatin are sent before any grass is found, so both
 * happen even when nothing is eaten. Block changes need the mobGriefing rule, but the re-morph
 * depends only on the sheep entity's func_70892_o. That re-morph gives the player Sheared:0 and
 * the sheep's colour, as a bighorn when the twilight forest flag is set and the entity is one.
 */
package jones.metamorphmax.metamorph.actions;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import javax.annotation.Nullable;

import jones.metamorphmax.MetamorphMax;
import jones.metamorphmax.init.PotionInit;
import jones.metamorphmax.network.client.PacketSheepEatin;
import jones.metamorphmax.util.handlers.PacketHandler;

import mchorse.metamorph.api.MorphAPI;
import mchorse.metamorph.api.MorphManager;
import mchorse.metamorph.api.abilities.IAction;
import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.block.state.pattern.BlockStateMatcher;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;

import twilightforest.entity.passive.EntityTFBighorn;

public class SheepGrassEating implements IAction
{
	public void execute(EntityLivingBase target, @Nullable AbstractMorph morph)
	{
		if(target.func_70660_b(PotionInit.MOB_ABILITY_COOLDOWN) != null || !(morph instanceof EntityMorph) || target.field_70170_p.field_72995_K)
		{
			return;
		}

		// Precondition: any EntityMorph reaching this action must wrap an EntitySheep or a
		// subclass, since the cast is unchecked.
		EntitySheep sheepMorph = (EntitySheep) ((EntityMorph) morph).getEntity();
		// The coordinates are floored to the block the feet are in; for example, y 64.3 gives
		// block 64.
		BlockPos blockpos = new BlockPos(target.field_70165_t, target.field_70163_u, target.field_70161_v);

		target.func_70690_d(new PotionEffect(PotionInit.MOB_ABILITY_COOLDOWN, 50, 0, false, false));
		PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketSheepEatin((EntityPlayer) target), target.field_71093_bK);

		if (IS_TALL_GRASS.apply(sheepMorph.field_70170_p.func_180495_p(blockpos)))
		{
			if (sheepMorph.field_70170_p.func_82736_K().func_82766_b("mobGriefing"))
			{
				sheepMorph.field_70170_p.func_175655_b(blockpos, false);
			}

			if (sheepMorph.func_70892_o())
			{
				NBTTagCompound tag = new NBTTagCompound();

				try
				{
					// Sheared:0 gives the new morph its wool back, and Color copies the sheep's
					// current colour value so the colour survives the re-morph. A parse failure
					// leaves the empty tag with only Name set.
					tag = JsonToNBT.func_180713_a("{EntityData:{Sheared:0,Color:" + sheepMorph.func_175509_cj().func_176765_a() + "}}");
				}
				catch (Exception e) {}

				// The flag is tested first, so the instanceof check only runs when the flag
				// reports twilight forest as installed.
				if (MetamorphMax.twilightForestInstalled && sheepMorph instanceof EntityTFBighorn)
				{
					tag.func_74778_a("Name", "twilightforest:bighorn_sheep");
				}
				else
				{
					tag.func_74778_a("Name", "minecraft:sheep");
				}

				AbstractMorph newMorph = MorphManager.INSTANCE.morphFromNBT(tag);

				MorphAPI.morph((EntityPlayer) target, newMorph, true);
			}
		}
		else
		{
			// Without tall grass at the feet, the action looks one block down, at the block the
			// player stands on.
			BlockPos groundPos = blockpos.func_177977_b();

			if (sheepMorph.field_70170_p.func_180495_p(groundPos).func_177230_c() == Blocks.field_150349_c)
			{
				if (sheepMorph.field_70170_p.func_82736_K().func_82766_b("mobGriefing"))
				{
					sheepMorph.field_70170_p.func_175718_b(2001, groundPos, Block.func_149682_b(Blocks.field_150349_c));
					sheepMorph.field_70170_p.func_180501_a(groundPos, Blocks.field_150346_d.func_176223_P(), 2);
				}

				// This is the same re-morph as the tall grass branch, so a change to one copy must
				// be made in both.
				if (sheepMorph.func_70892_o())
				{
					NBTTagCompound tag = new NBTTagCompound();

					try
					{
						tag = JsonToNBT.func_180713_a("{EntityData:{Sheared:0,Color:" + sheepMorph.func_175509_cj().func_176765_a() + "}}");
					}
					catch (Exception e) {}

					if (MetamorphMax.twilightForestInstalled && sheepMorph instanceof EntityTFBighorn)
					{
						tag.func_74778_a("Name", "twilightforest:bighorn_sheep");
					}
					else
					{
						tag.func_74778_a("Name", "minecraft:sheep");
					}

					AbstractMorph newMorph = MorphManager.INSTANCE.morphFromNBT(tag);

					MorphAPI.morph((EntityPlayer) target, newMorph, true);
				}
			}
		}
	}

	private static final Predicate<IBlockState> IS_TALL_GRASS = BlockStateMatcher.func_177638_a(Blocks.field_150329_H).func_177637_a(BlockTallGrass.field_176497_a, Predicates.equalTo(BlockTallGrass.EnumType.GRASS));
}
