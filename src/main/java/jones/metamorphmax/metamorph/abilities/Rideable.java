/*
 * Lets another player ride the holder. A right-click calls the clicker's func_184220_m with the
 * target when the target's func_184207_aI is false, the clicker's func_184218_aH is false, and
 * field_72995_K is false. update sends an SPacketSetPassengers every tick, and onDemorph dismounts
 * all passengers and then sends one final packet.
 */
package jones.metamorphmax.metamorph.abilities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketSetPassengers;

public class Rideable extends OnRightClickedAbility
{

    @Override
    public void update(EntityLivingBase target)
    {
        // Keep the player's riders in sync on the client.
        if (target instanceof EntityPlayerMP && ((EntityPlayerMP) target).field_71135_a != null && !target.field_70170_p.field_72995_K)
        {
            ((EntityPlayerMP) target).field_71135_a.func_147359_a(new SPacketSetPassengers(target));
        }

    }

    @Override
    public void onRightClicked(EntityLivingBase target, EntityPlayer culprit, ItemStack itemStackUsed)
    {
        // Unlike PigSaddle, this needs no saddle, morph lookup or player cast, so any living
        // target can take a rider.
        if (!target.func_184207_aI() && !culprit.func_184218_aH() && !target.field_70170_p.field_72995_K)
        {
            culprit.func_184220_m(target);
        }
    }

    /**
     * Passengers are dismounted before the packet is built, so the packet reflects the emptied
     * rider list.
     */
    public void onDemorph(EntityLivingBase target)
    {
        if (target instanceof EntityPlayerMP && ((EntityPlayerMP) target).field_71135_a != null && !target.field_70170_p.field_72995_K)
        {
            for(Entity passenger : target.func_184188_bt())
            {
                passenger.func_184210_p();
            }

            ((EntityPlayerMP) target).field_71135_a.func_147359_a(new SPacketSetPassengers(target));
        }
    }
}
