/*
 * Reacts to a right-click on a player in a sheep entity morph by building a new morph from an NBT
 * tag and morphing the player into it. Two item checks run one after the other.
 * Items.field_151100_aR rebuilds the morph with a Color taken from the used stack's damage value.
 * Items.field_151097_aZ rebuilds it with Sheared:1, drops four blocks, damages the stack and plays
 * a sound. Both need func_70892_o false on the morph entity and field_72995_K false on both
 * players' worlds. Name is the bighorn id when MetamorphMax.twilightForestInstalled is set and the
 * entity is an EntityTFBighorn, else the vanilla sheep id.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;

import mchorse.metamorph.api.MorphAPI;
import mchorse.metamorph.api.MorphManager;
import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;
import mchorse.metamorph.capabilities.morphing.IMorphing;
import mchorse.metamorph.capabilities.morphing.Morphing;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;

import twilightforest.entity.passive.EntityTFBighorn;

public class SheepInteractions extends OnRightClickedAbility
{
	@Override
	public void onRightClicked(EntityLivingBase target, EntityPlayer culprit, ItemStack itemStackUsed) 
	{
		// The target is cast to EntityPlayer without a check, so this ability relies on only being
		// attached to players.
		EntityPlayer player = (EntityPlayer)target;
		IMorphing capability = Morphing.get(player);
		
		if (capability == null)
			return;
		
		AbstractMorph currentMorph = capability.getCurrentMorph();
		if (currentMorph == null)
			return;
		
		if (currentMorph instanceof EntityMorph) 
		{
			EntityMorph currentEntityMorph = (EntityMorph)currentMorph;
			// Assumes the current entity morph wraps an EntitySheep (EntityTFBighorn included),
			// since the cast throws otherwise.
			EntitySheep sheepMorph = (EntitySheep)currentEntityMorph.getEntity();
			if (itemStackUsed.func_77973_b() == Items.field_151100_aR && !sheepMorph.func_70892_o() && !player.field_70170_p.field_72995_K && !culprit.field_70170_p.field_72995_K) 
			{
				NBTTagCompound tag = new NBTTagCompound();
				try {
					// func_176766_a maps the stack's damage value to a dye colour and
					// func_176765_a gives the number written as Color; if parsing throws, the
					// empty tag made above is kept and only Name gets set.
					tag = JsonToNBT.func_180713_a("{EntityData:{Color:" + EnumDyeColor.func_176766_a(itemStackUsed.func_77960_j()).func_176765_a() + "}}");
				} catch (Exception e) {}
				if (MetamorphMax.twilightForestInstalled && sheepMorph instanceof EntityTFBighorn)
					tag.func_74778_a("Name", "twilightforest:bighorn_sheep");
				else
					tag.func_74778_a("Name", "minecraft:sheep");
				AbstractMorph newMorph = MorphManager.INSTANCE.morphFromNBT(tag);
				MorphAPI.morph(player, newMorph, true);
			}
			if (itemStackUsed.func_77973_b() == Items.field_151097_aZ && !sheepMorph.func_70892_o() && !player.field_70170_p.field_72995_K && !culprit.field_70170_p.field_72995_K)
			{
				NBTTagCompound tag = new NBTTagCompound();
				try {
					// Color is copied from the current morph entity's func_175509_cj, so the
					// rebuilt morph keeps the colour it already had.
					tag = JsonToNBT.func_180713_a("{EntityData:{Sheared:1,Color:" + sheepMorph.func_175509_cj().func_176765_a() + "}}");
				} catch (Exception e) {}
				if (MetamorphMax.twilightForestInstalled && sheepMorph instanceof EntityTFBighorn)
					tag.func_74778_a("Name", "twilightforest:bighorn_sheep");
				else
					tag.func_74778_a("Name", "minecraft:sheep");
				AbstractMorph newMorph = MorphManager.INSTANCE.morphFromNBT(tag);
				// Four separate one-item stacks are dropped, each using the same colour number as
				// its metadata.
				for (int j = 0; j < 4; ++j)
					player.func_70099_a(new ItemStack(Item.func_150898_a(Blocks.field_150325_L), 1, sheepMorph.func_175509_cj().func_176765_a()), 1.0F);
				
				// The used stack is damaged by 1 on behalf of the culprit, not the morphed player.
				itemStackUsed.func_77972_a(1, culprit);
				
				player.func_184185_a(SoundEvents.field_187763_eJ, 1.0F, 1.0F);
				// The morph swap comes last, after the drops have read the old morph entity's
				// colour.
				MorphAPI.morph(player, newMorph, true);
			}
		}
	}
}
