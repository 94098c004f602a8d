/*
 * Cycles a player's ocelot morph through cat types 0 to 3 on the server and rebuilds the morph
 * from NBT on each step. The current type is kept between calls in target.field_70769_ao and not
 * in the morph itself.
 */
package jones.metamorphmax.metamorph.actions;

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

public class OcelotForms implements IAction
{
	@Override
	public void execute(EntityLivingBase target, @Nullable AbstractMorph morph)
	{
		if(target.field_70170_p.field_72995_K || target.func_70660_b(PotionInit.MOB_ABILITY_COOLDOWN) != null)
		{
			return;
		}

		// an otherwise unused entity field holds the current cat type
		if(target.field_70769_ao % 1.0f != 0.0f)
		{
			// A value with a fractional part is reset to 0 and no morph happens on this call, so
			// the next call moves to type 1.
			target.field_70769_ao = 0.0f;
		}
		else
		{
			// Example: 3.0 becomes (3 + 1) % 4 = 0.0, so successive calls give types 1, 2, 3, 0, 1
			// and so on.
			target.field_70769_ao = (target.field_70769_ao + 1.0f) % 4.0f;

			NBTTagCompound tag = new NBTTagCompound();

			try
			{
				// The float is joined as text such as 2.0. If parsing throws, the empty tag from
				// above is kept and only Name is set on it.
				tag = JsonToNBT.func_180713_a("{EntityData:{CatType:" + target.field_70769_ao + "}}");
			}
			catch (Exception e) {}

			tag.func_74778_a("Name", "minecraft:ocelot");

			AbstractMorph newMorph = MorphManager.INSTANCE.morphFromNBT(tag);

			MorphAPI.morph((EntityPlayer) target, newMorph, true);
		}
	}
}
