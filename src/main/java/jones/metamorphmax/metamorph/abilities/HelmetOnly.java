/*
 * Each tick, takes off anything a player wears in the feet, legs or chest slots and leaves the
 * other slots untouched.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class HelmetOnly extends Ability
{
	@Override
	public void update(EntityLivingBase target) {
		
		if (!(target instanceof EntityPlayer))
		{
			return;
		}
		
		for (EntityEquipmentSlot entityequipmentslot : EntityEquipmentSlot.values())
        {           
            ItemStack itemstack = target.func_184582_a(entityequipmentslot);
            if (!itemstack.func_190926_b())
            {
            	// Slots are matched by their func_188450_d name, so HEAD, MAINHAND and OFFHAND
            	// never match these three strings.
            	if (entityequipmentslot.func_188450_d().equals("feet") || entityequipmentslot.func_188450_d().equals("legs") || entityequipmentslot.func_188450_d().equals("chest"))
            	{
            		((EntityPlayer)target).func_71019_a(itemstack, false);
            		// The slot is emptied only after func_71019_a has received the stack; empty
            		// slots were already skipped above.
            		target.func_184201_a(entityequipmentslot, ItemStack.field_190927_a);
            	}
            }
        }
		
	}
}
