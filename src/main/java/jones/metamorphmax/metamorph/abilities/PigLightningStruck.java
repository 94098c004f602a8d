/*
 * When this lightning hook is called, builds a morph from an NBT tag holding only the Name
 * minecraft:zombie_pigman and passes it to MorphAPI.morph with true for the given player.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.MorphAPI;
import mchorse.metamorph.api.MorphManager;
import mchorse.metamorph.api.morphs.AbstractMorph;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;

public class PigLightningStruck extends LightningStruckAbility {

    /**
     * Matches the signature of LightningStruckAbility's empty hook, so callers of that hook reach
     * this body.
     */
    public void onLightningStruck(EntityPlayer target, EntityStruckByLightningEvent event) {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("Name", "minecraft:zombie_pigman");
        AbstractMorph newMorph = MorphManager.INSTANCE.morphFromNBT(tag);
        MorphAPI.morph(target, newMorph, true);
    }
}
