/*
 * Each tick, and only for player targets, scans every equipment slot. Non-empty slots named feet
 * or legs have their stack passed to the player's func_71019_a and are then set to
 * ItemStack.field_190927_a; hands and other slots are untouched.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class OddLegs extends Ability
{

    @Override
    public void update(EntityLivingBase target)
    {
        if (!(target instanceof EntityPlayer)) {
            return;
        }
        for (EntityEquipmentSlot entityequipmentslot : EntityEquipmentSlot.values())
        {
            ItemStack itemstack = target.func_184582_a(entityequipmentslot);

            if (!itemstack.func_190926_b() && (entityequipmentslot.func_188450_d().equals("feet") || entityequipmentslot.func_188450_d().equals("legs")))
            {
                ((EntityPlayer) target).func_71019_a(itemstack, false);
                target.func_184201_a(entityequipmentslot, ItemStack.field_190927_a);
            }
        }

    }
}
