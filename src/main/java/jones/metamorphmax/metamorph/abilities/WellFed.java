/*
 * On each update, when the entity is a player, func_75114_a(20) is called on its func_71024_bL()
 * object; other living entities are left alone, and the constructor does nothing.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class WellFed extends Ability {
    public WellFed() {
        
    }

    public void update(EntityLivingBase target) {
        if (target instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) target;
            
                player.func_71024_bL().func_75114_a(20);
                
        }
        
    }
    

}
