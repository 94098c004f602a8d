/*
 * Horse morph action with two modes. On the ground and not sneaking, it starts a 50-tick cooldown
 * and queues a jump on whichever side runs it, server or client. On the server while sneaking, it
 * toggles the horse entity's rearing and sends the new state to clients in the dimension.
 */
package jones.metamorphmax.metamorph.actions;

import jones.metamorphmax.MetamorphMax;
import jones.metamorphmax.init.PotionInit;
import jones.metamorphmax.network.client.PacketHorseRearing;
import jones.metamorphmax.util.handlers.PacketHandler;

import mchorse.metamorph.api.MorphHandler;
import mchorse.metamorph.api.abilities.IAction;
import mchorse.metamorph.api.morphs.AbstractMorph;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.AbstractHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;

public class HorseJump implements IAction
{
    @Override
    public void execute(EntityLivingBase target, AbstractMorph morph)
    {
        // Unlike the other actions, the jump branch runs on both sides, so each side queues its
        // own jump for its own player.
        if (target.func_70660_b(PotionInit.MOB_ABILITY_COOLDOWN) == null && target.field_70122_E && !target.func_70093_af()) {
            target.func_70690_d(new PotionEffect(PotionInit.MOB_ABILITY_COOLDOWN, 50, 0, false, false));
            // The upward speed is set later in a queued task instead of right away. It runs after
            // the morph handler's tick, which keeps it from being undone.
            Runnable task = new Runnable()
            {

                @Override
                public void run()
                {
                    // A vertical speed of 0.7 is set directly and replaces any existing vertical
                    // motion.
                    target.field_70181_x = 0.7F;
                }

            };
            if (!target.field_70170_p.field_72995_K)
            {
                MorphHandler.FUTURE_TASKS_SERVER.add(task);
            }
            else
            {
                MorphHandler.FUTURE_TASKS_CLIENT.add(task);
            }
        } else if (!target.field_70170_p.field_72995_K && target.func_70093_af()) {
            EntityLivingBase livingmorph = MetamorphMax.getMorphEntity((EntityPlayer) target);

            // Without a morph, or with a non-horse entity, the toggle is skipped.
            if (morph == null || !(livingmorph instanceof AbstractHorse)) {
                return;
            }

            AbstractHorse horseMorph = (AbstractHorse) livingmorph;

            // Each call flips the current rearing state, and the packet carries the new value.
            if (horseMorph.func_110209_cd()) {
                horseMorph.func_110219_q(false);
                PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketHorseRearing((EntityPlayer) target, false), target.field_71093_bK);
            } else {
                horseMorph.func_110219_q(true);
                PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketHorseRearing((EntityPlayer) target, true), target.field_71093_bK);
            }

        }
    }
}
