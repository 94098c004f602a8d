/*
 * Turns a player back into a plain silverfish morph on the server, using a tag that holds only the
 * silverfish entity name. Non-player targets and client-side calls are ignored.
 */
package jones.metamorphmax.metamorph.actions;

import mchorse.metamorph.api.MorphAPI;
import mchorse.metamorph.api.MorphManager;
import mchorse.metamorph.api.abilities.IAction;
import mchorse.metamorph.api.morphs.AbstractMorph;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class SilverfishReveal implements IAction
{
	@Override
	public void execute(EntityLivingBase target, AbstractMorph morph)
	{
		// Server and players only; the action has no cooldown.
		if(target.field_70170_p.field_72995_K || !(target instanceof EntityPlayer))
		{
			return;
		}

		// No EntityData is written, so the new morph carries none of the current morph's data.
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("Name", "minecraft:silverfish");
		AbstractMorph newMorph = MorphManager.INSTANCE.morphFromNBT(tag);
		MorphAPI.morph((EntityPlayer) target, newMorph, true);
	}
}
