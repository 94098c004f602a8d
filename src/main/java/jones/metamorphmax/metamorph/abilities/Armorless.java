/*
 * For player targets, each update takes every non-empty equipment slot apart from the two hand
 * slots, passes its stack to func_71019_a, and then empties the slot; Config.disableArmorless
 * turns the ability off.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.config.Config;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class Armorless extends Ability {

	@Override
	public void update(EntityLivingBase target) {
		if(!(target instanceof EntityPlayer) || Config.disableArmorless) return;
		for (EntityEquipmentSlot equipmentslot : EntityEquipmentSlot.values())
        {
            ItemStack itemstack = target.func_184582_a(equipmentslot);
            // Slots are matched by the string from func_188450_d, so only the slots named mainhand
            // and offhand are skipped.
            if(!itemstack.func_190926_b() && !equipmentslot.func_188450_d().equals("mainhand") && !equipmentslot.func_188450_d().equals("offhand")) {
            	((EntityPlayer) target).func_71019_a(itemstack, false);
            	// Emptying the slot means the same stack is not picked up again on the next
            	// update.
            	target.func_184201_a(equipmentslot, ItemStack.field_190927_a);
            }
        }
	}

}
