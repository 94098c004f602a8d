/*
 * When a player with this ability is right-clicked with Items.field_151097_aZ on a world whose
 * field_72995_K is false, builds a snowman morph from an NBT tag with Pumpkin:0 and morphs the
 * player into it.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.MorphAPI;
import mchorse.metamorph.api.MorphManager;
import mchorse.metamorph.api.morphs.AbstractMorph;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;

public class SnowGolemPumpkin extends OnRightClickedAbility
{
	@Override
	public void onRightClicked(EntityLivingBase target, EntityPlayer culprit, ItemStack itemStackUsed) 
	{
		if (target.field_70170_p.field_72995_K) return;
		if (itemStackUsed.func_77973_b() == Items.field_151097_aZ)
		{
			NBTTagCompound tag = new NBTTagCompound();
			try {
				tag = JsonToNBT.func_180713_a("{EntityData:{Pumpkin:0}}");
			} catch (Exception e) {}
			tag.func_74778_a("Name", "minecraft:snowman");
			AbstractMorph newMorph = MorphManager.INSTANCE.morphFromNBT(tag);
			MorphAPI.morph((EntityPlayer) target, newMorph, true);
		}
	}
}
