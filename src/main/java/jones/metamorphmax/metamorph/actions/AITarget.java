/*
 * Server-side action that lets a mob morph aim its own entity at other creatures. Without sneaking
 * it finds the entity up to 32 blocks along the player's aim and makes the morph's entity attack
 * it. While sneaking it clears that target and turns the entity's AI off. For guardians it also
 * tells clients in the dimension to drop the target.
 */
package jones.metamorphmax.metamorph.actions;

import javax.annotation.Nullable;

import jones.metamorphmax.network.client.PacketGuardianTarget;
import jones.metamorphmax.util.handlers.PacketHandler;

import mchorse.metamorph.api.EntityUtils;
import mchorse.metamorph.api.abilities.IAction;
import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class AITarget implements IAction {
    @Override
    public void execute(EntityLivingBase target, @Nullable AbstractMorph morph) {
        World world = target.field_70170_p;

        // Targets are changed only on the server, so a client-side call returns at once.
        if (world.field_72995_K) {
            return;
        }

        if (!target.func_70093_af()) {

            Entity toAggro = EntityUtils.getTargetEntity(target, 32);
            // A hit that is not a living entity ends the action. A null hit passes on, and the
            // null check below then skips it.
            if (toAggro != null && !(toAggro instanceof EntityLivingBase)) {
                return;
            }
            EntityLivingBase aggroMob = (EntityLivingBase)toAggro;
            if (aggroMob != null && morph instanceof EntityMorph) {
                EntityMorph entityMorph = (EntityMorph) morph;
                Entity morphMob = entityMorph.getEntity();

                // The AI is switched back on before the target is set, because the sneaking branch
                // leaves it switched off.
                if (morphMob instanceof EntityLiving) {
                    ((EntityLiving) morphMob).func_94061_f(false);
                    ((EntityLiving) morphMob).func_70624_b(aggroMob);
                }

            }
        } else {
            if (morph instanceof EntityMorph) {
                EntityMorph entityMorph = (EntityMorph) morph;
                Entity morphMob = entityMorph.getEntity();

                if (morphMob instanceof EntityLiving) {
                    ((EntityLiving) morphMob).func_70624_b(null);

                    if (morphMob instanceof EntityGuardian) {
                        // The guardian's target is cleared on clients too, with a packet to every
                        // player in the target's dimension.
                        PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketGuardianTarget((EntityPlayer) target, null), target.field_71093_bK);
                    }

                    ((EntityLiving) morphMob).func_94061_f(true);
                }
            }
        }

    }
}
