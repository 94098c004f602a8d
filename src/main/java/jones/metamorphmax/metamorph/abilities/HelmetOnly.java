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
            ItemStack itemstack = target.getItemStackFromSlot(entityequipmentslot);
            if (!itemstack.isEmpty())
            {
            	if (entityequipmentslot.getName().equals("feet") || entityequipmentslot.getName().equals("legs") || entityequipmentslot.getName().equals("chest"))
            	{
            		((EntityPlayer)target).dropItem(itemstack, false);
            		target.setItemStackToSlot(entityequipmentslot, ItemStack.EMPTY);
            	}
            }
        }
		
	}
}
