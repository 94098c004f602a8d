/*
 * On morph, replaces the player's morph with a metamorphmax:morph_dragon morph whose EntityData
 * has is_big set to 1; update does nothing. The target is cast to EntityPlayer, so it has to be a
 * player.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.MorphAPI;
import mchorse.metamorph.api.MorphManager;
import mchorse.metamorph.api.abilities.Ability;
import mchorse.metamorph.api.morphs.AbstractMorph;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;

public class BecomeBigMorphDragon extends Ability {
    @Override
    public void onMorph(EntityLivingBase target)
    {
        NBTTagCompound nbt = new NBTTagCompound();
        try {
            // If parsing fails, nbt stays the empty compound, so the dragon is built with only its
            // Name and without is_big.
            nbt = JsonToNBT.func_180713_a("{EntityData:{is_big:1}}");
        }catch (Exception e) {}

        nbt.func_74778_a("Name","metamorphmax:morph_dragon");
        AbstractMorph newMorph = MorphManager.INSTANCE.morphFromNBT(nbt);
        MorphAPI.morph((EntityPlayer) target, newMorph, true);
    }

    @Override
    public void update(EntityLivingBase target) {

    }
}
