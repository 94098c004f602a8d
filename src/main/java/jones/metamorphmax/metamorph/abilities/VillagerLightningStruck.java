/*
 * Turns a player struck by lightning into a witch morph: a tag naming minecraft:witch is built,
 * MorphManager turns it into a morph, and MorphAPI applies it.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.MorphAPI;
import mchorse.metamorph.api.MorphManager;
import mchorse.metamorph.api.morphs.AbstractMorph;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;

public class VillagerLightningStruck extends LightningStruckAbility {
    @Override
    public void onLightningStruck(EntityPlayer player, EntityStruckByLightningEvent event) {
        // A fresh tag is built on every strike, holding only the Name key.
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("Name", "minecraft:witch");
        AbstractMorph newMorph = MorphManager.INSTANCE.morphFromNBT(tag);
        MorphAPI.morph(player, newMorph, true);
    }
}
