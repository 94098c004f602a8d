/*
 * When a player morphed into a villager is right-clicked, the click is handed to the morph's
 * villager entity through func_184645_a, with the clicking player and the main hand, but only when
 * field_72995_K is false.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;
import mchorse.metamorph.capabilities.morphing.IMorphing;
import mchorse.metamorph.capabilities.morphing.Morphing;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

public class VillagerInteract extends OnRightClickedAbility {

    @Override
    public void onRightClicked(EntityLivingBase target, EntityPlayer culprit, ItemStack itemStackUsed) {
        if (target.field_70170_p.field_72995_K) {
            return;
        }

        // The target is assumed to be a player, so any other living entity throws
        // ClassCastException here.
        EntityPlayer player = (EntityPlayer) target;

        //Get player's current EntityMorph
        IMorphing capability = Morphing.get(player);
        if (capability == null) {
            return;
        }
        AbstractMorph currentMorph = capability.getCurrentMorph();
        if (currentMorph == null) {
            return;
        }
        // Non-entity morphs are ignored, as are a missing capability and a player with no current
        // morph.
        if (!(currentMorph instanceof EntityMorph)) {
            return;
        }
        EntityMorph currentEntityMorph = (EntityMorph) currentMorph;
        // Assumes the morph's entity is a villager; an EntityMorph of any other mob fails this
        // cast.
        EntityVillager villagerMorph = (EntityVillager) currentEntityMorph.getEntity();

        villagerMorph.func_184645_a(culprit, EnumHand.MAIN_HAND);
    }
}
