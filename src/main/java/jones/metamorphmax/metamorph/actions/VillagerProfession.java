/*
 * Re-morphs a player into a villager with a random Profession from 0 to 5, on the server and only
 * when no cooldown is active. No cooldown is set here, so each call rolls again.
 */
package jones.metamorphmax.metamorph.actions;

import java.util.Random;

import javax.annotation.Nullable;

import jones.metamorphmax.init.PotionInit;

import mchorse.metamorph.api.MorphAPI;
import mchorse.metamorph.api.MorphManager;
import mchorse.metamorph.api.abilities.IAction;
import mchorse.metamorph.api.morphs.AbstractMorph;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;

public class VillagerProfession implements IAction
{
	@Override
	public void execute(EntityLivingBase target, @Nullable AbstractMorph morph)
	{
		if(target.func_70660_b(PotionInit.MOB_ABILITY_COOLDOWN) != null || target.field_70170_p.field_72995_K || !(target instanceof EntityPlayer))
		{
			return;
		}

		// nextInt(6) yields 0 to 5 inclusive, and each call makes a new Random.
		Random rand = new Random();
		NBTTagCompound tag = new NBTTagCompound();

		try
		{
			tag = JsonToNBT.func_180713_a("{EntityData:{Profession:" + rand.nextInt(6) + "}}");
		}
		catch (Exception e) {}

		// Name is set after parsing, so it is present even when parsing throws and the empty tag
		// is kept.
		tag.func_74778_a("Name", "minecraft:villager");

		AbstractMorph newMorph = MorphManager.INSTANCE.morphFromNBT(tag);

		MorphAPI.morph((EntityPlayer) target, newMorph, true);
	}
}
