/*
 * Server-side action for a creeper morph. Without sneaking it starts the morph's creeper swelling
 * (state 1). With sneaking it stops the swelling (state -1). Each change is sent to clients in the
 * dimension.
 */
package jones.metamorphmax.metamorph.actions;

import javax.annotation.Nullable;

import jones.metamorphmax.init.PotionInit;
import jones.metamorphmax.network.client.PacketCreeperSwelling;
import jones.metamorphmax.util.handlers.PacketHandler;

import mchorse.metamorph.api.abilities.IAction;
import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;

public class CreeperExplode implements IAction
{
    @Override
    public void execute(EntityLivingBase target, @Nullable AbstractMorph morph)
    {
        // This action only reads the cooldown and never starts it, so it can run every time it is
        // called.
        if (target.field_70170_p.field_72995_K || target.func_70660_b(PotionInit.MOB_ABILITY_COOLDOWN) != null) {
            return;
        }

        EntityCreeper creeperMorph = (EntityCreeper) ((EntityMorph) morph).getEntity();
        // A change happens only when the state disagrees with sneaking. Swelling while not
        // sneaking, or at rest while sneaking, leaves everything as it is.
        if (creeperMorph.func_70832_p() == -1 && !target.func_70093_af())
        {
            creeperMorph.func_70829_a(1);
            PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketCreeperSwelling((EntityPlayer) target, true), target.field_71093_bK);
        } else if (creeperMorph.func_70832_p() == 1 && target.func_70093_af())
        {
            creeperMorph.func_70829_a(-1);
            PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketCreeperSwelling((EntityPlayer) target, false), target.field_71093_bK);
        }

    }
}
