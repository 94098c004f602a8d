/*
 * Grows or shrinks a player's slime or magma cube morph by one size on the server, with
 * func_70093_af choosing the direction. It reads the current size from the morph entity and
 * rebuilds the morph from NBT with the new Size, keeping the magma cube name when the entity is
 * one. It then sets the health of the newly current morph to the square of the new size. The
 * 20-tick cooldown is applied before the player check, so non-player targets are put on cooldown
 * too.
 */
package jones.metamorphmax.metamorph.actions;

import javax.annotation.Nullable;

import jones.metamorphmax.MetamorphMax;
import jones.metamorphmax.init.PotionInit;

import mchorse.metamorph.api.MorphAPI;
import mchorse.metamorph.api.MorphManager;
import mchorse.metamorph.api.abilities.IAction;
import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.capabilities.morphing.IMorphing;
import mchorse.metamorph.capabilities.morphing.Morphing;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;

public class SlimeSize implements IAction
{
	@Override
	public void execute(EntityLivingBase target, @Nullable AbstractMorph morph)
	{
		if (target.func_70660_b(PotionInit.MOB_ABILITY_COOLDOWN) != null || target.field_70170_p.field_72995_K)
		{
			return;
		}

		target.func_70690_d(new PotionEffect(PotionInit.MOB_ABILITY_COOLDOWN, 20, 0, false, false));

		if (!(target instanceof EntityPlayer))
		{
			return;
		}

		EntityPlayer player = (EntityPlayer) target;
		// Precondition: the morph entity must be an EntitySlime or a subclass, because the size is
		// read straight from it.
		EntitySlime slime = (EntitySlime) MetamorphMax.getMorphEntity(player);
		int slimeSize = slime.func_70809_q();

		if (!target.func_70093_af()) //increase size
		{
			// Example: size 9 writes Size:9, which stands for 10, and sets health to 10 * 10 =
			// 100.
			if (slimeSize >= 10) //size is capped at 10
			{
				return;
			}

			NBTTagCompound tag = new NBTTagCompound();

			// the stored Size is one less than the actual slime size
			try
			{
				tag = JsonToNBT.func_180713_a("{EntityData:{Size:" + slimeSize + "}}");
			}
			catch (Exception e) {}

			if (slime instanceof EntityMagmaCube)
			{
				tag.func_74778_a("Name", "minecraft:magma_cube");
			}
			else
			{
				tag.func_74778_a("Name", "minecraft:slime");
			}

			AbstractMorph newMorph = MorphManager.INSTANCE.morphFromNBT(tag);
			MorphAPI.morph(player, newMorph, true);

			// Health is read through the capability after morphing, so it lands on the morph that
			// was just installed.
			IMorphing capability = Morphing.get(player); //update health
			AbstractMorph currentMorph = capability.getCurrentMorph();
			currentMorph.settings.health = (slimeSize + 1) * (slimeSize + 1);
		}
		else //decrease size
		{
			// Example: size 2 writes Size:0, meaning 1, with health 1, and size 1 stops here.
			if (slimeSize <= 1) //size 1 is the minimum
			{
				return;
			}

			NBTTagCompound tag = new NBTTagCompound();
			// Subtracting 2 from the actual size gives the stored value one below the new size;
			// for example, size 4 writes Size:2, meaning 3, with health 3 * 3 = 9.
			int newSlimeSize = slimeSize - 2;

			try
			{
				tag = JsonToNBT.func_180713_a("{EntityData:{Size:" + newSlimeSize + "}}");
			}
			catch (Exception e) {}

			if (slime instanceof EntityMagmaCube)
			{
				tag.func_74778_a("Name", "minecraft:magma_cube");
			}
			else
			{
				tag.func_74778_a("Name", "minecraft:slime");
			}

			AbstractMorph newMorph = MorphManager.INSTANCE.morphFromNBT(tag);
			MorphAPI.morph(player, newMorph, true);

			IMorphing capability = Morphing.get(player); //update health
			AbstractMorph currentMorph = capability.getCurrentMorph();
			currentMorph.settings.health = (newSlimeSize + 1) * (newSlimeSize + 1);
		}
	}
}
