/*
 * Switches a player between an angry and a calm wolf morph each time the action runs. It builds
 * the morph from NBT and passes it to MorphAPI.morph. The branch taken depends on
 * target.field_70769_ao, which is written after each morph so that the next call takes the other
 * form. Nothing runs while target.field_70170_p.field_72995_K is true or
 * target.func_70660_b(PotionInit.MOB_ABILITY_COOLDOWN) is non-null.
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

public class WolfForms implements IAction {

	@Override
	public void execute(EntityLivingBase target, @Nullable AbstractMorph morph) {
		
		if (!target.field_70170_p.field_72995_K && target.func_70660_b(PotionInit.MOB_ABILITY_COOLDOWN) == null) {
			// the entity field remembers which wolf form (angry or calm) is active
			if (target.field_70769_ao != 1.0f) {
				
				NBTTagCompound tag = new NBTTagCompound();
				
				try {
					
					// If parsing throws, the empty compound created above is kept, so the morph is
					// built from the Name key alone.
					tag = JsonToNBT.func_180713_a("{EntityData:{Angry:1}}");
					
				} catch (Exception e) {
					
				}
				
				tag.func_74778_a("Name", "minecraft:wolf");
				
				AbstractMorph newMorph = MorphManager.INSTANCE.morphFromNBT(tag);
				
				// The cast requires target to be an EntityPlayer.
				MorphAPI.morph((EntityPlayer) target, newMorph, true);
				
				// Any value other than exactly 1.0f leads to this branch, for example the 0.0f
				// written by the else branch. Storing 1.0f sends the next call to the calm branch.
				target.field_70769_ao = 1.0f;
				
			} else {
				
				NBTTagCompound tag = new NBTTagCompound();
				
				try {
					
					tag = JsonToNBT.func_180713_a("{EntityData:{Angry:0}}");
					
				} catch (Exception e) {
					
				}
				
				tag.func_74778_a("Name", "minecraft:wolf");
				
				AbstractMorph newMorph = MorphManager.INSTANCE.morphFromNBT(tag);
				
				MorphAPI.morph((EntityPlayer) target, newMorph, true);
				
				target.field_70769_ao = 0.0f;
			}
		}
		
	}
	
}
