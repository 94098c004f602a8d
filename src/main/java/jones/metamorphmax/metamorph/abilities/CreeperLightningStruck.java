/*
 * When a player is struck by lightning, this morphs them into a creeper built from NBT whose
 * EntityData sets powered to 1. The compound is parsed from a fixed string and Name is added.
 * MorphManager then turns it into a morph, which MorphAPI applies.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.MorphAPI;
import mchorse.metamorph.api.MorphManager;
import mchorse.metamorph.api.morphs.AbstractMorph;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;

public class CreeperLightningStruck extends LightningStruckAbility {
    @Override
    public void onLightningStruck(EntityPlayer player, EntityStruckByLightningEvent e) {
        NBTTagCompound nbt = new NBTTagCompound();
        try {
            nbt = JsonToNBT.func_180713_a("{EntityData:{powered:1}}");
        } catch (Exception e3) {
        }
        nbt.func_74778_a("Name", "minecraft:creeper");

        AbstractMorph morph = MorphManager.INSTANCE.morphFromNBT(nbt);

        MorphAPI.morph(player, morph, true);
    }
}
