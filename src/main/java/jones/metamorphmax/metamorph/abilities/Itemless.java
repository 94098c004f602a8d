/*
 * Each tick, unless Config.disableItemless is set, a player target gets func_70436_m called on its
 * field_71071_by. Unless either config flag is set, the code then walks every equipment slot
 * except the two hand slots. Each non-empty stack there is passed to the player's func_71019_a and
 * the slot is set to ItemStack.field_190927_a.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.config.Config;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class Itemless extends Ability
{

    @Override
    public void update(EntityLivingBase target)
    {
        if (!Config.disableItemless && target instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) target;
            player.field_71071_by.func_70436_m();
        }

        // Because disableItemless is checked again here, that one flag turns off both steps, while
        // disableArmorless turns off only the slot loop.
        if (Config.disableItemless || Config.disableArmorless)
        {
            return;
        }
        for (EntityEquipmentSlot entityequipmentslot : EntityEquipmentSlot.values())
        {
            ItemStack itemstack = target.func_184582_a(entityequipmentslot);

            // Slot names are compared as strings, so the mainhand and offhand slots are skipped
            // and only the remaining slots are emptied.
            if (!itemstack.func_190926_b() && !entityequipmentslot.func_188450_d().equals("mainhand") && !entityequipmentslot.func_188450_d().equals("offhand"))
            {
                ((EntityPlayer) target).func_71019_a(itemstack, false);
                target.func_184201_a(entityequipmentslot, ItemStack.field_190927_a);
            }
        }

    }
}
