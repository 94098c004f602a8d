/*
 * Server-side toggle that makes a polar bear morph stand up or drop back to all fours. It runs
 * once per 20-tick cooldown and sends the new standing state to clients in the same dimension.
 */
package jones.metamorphmax.metamorph.actions;

import javax.annotation.Nullable;

import jones.metamorphmax.init.PotionInit;
import jones.metamorphmax.network.client.PacketBearStanding;
import jones.metamorphmax.util.handlers.PacketHandler;

import mchorse.metamorph.api.abilities.IAction;
import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityPolarBear;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;

public class BearStanding implements IAction
{
    @Override
    public void execute(EntityLivingBase target, @Nullable AbstractMorph morph)
    {
        // Passes only when the cooldown effect is absent and the code runs on the server.
        if (target.func_70660_b(PotionInit.MOB_ABILITY_COOLDOWN) == null && !target.field_70170_p.field_72995_K) {
            // The morph is cast straight to an entity morph holding a polar bear, with no type
            // check.
            EntityPolarBear bearMorph = (EntityPolarBear) ((EntityMorph)morph).getEntity();
            target.func_70690_d(new PotionEffect(PotionInit.MOB_ABILITY_COOLDOWN, 20, 0, false, false));
            bearMorph.func_189794_p(!bearMorph.func_189793_df());
            // The state sent is read back after the toggle, so clients get the value the server
            // now holds.
            PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketBearStanding((EntityPlayer) target, bearMorph.func_189793_df()), target.field_71093_bK);
        }
    }
}
