/*
 * Replays a morphed player's attack through the entity behind their EntityMorph, then sends a
 * PacketSyncMobAttack to the target's dimension. It runs only when
 * source.field_70170_p.field_72995_K is false. A player with no capability, no current morph or a
 * morph that is not an EntityMorph is skipped.
 */
package jones.metamorphmax.metamorph.attacks;

import jones.metamorphmax.network.client.PacketSyncMobAttack;
import jones.metamorphmax.util.handlers.PacketHandler;

import mchorse.metamorph.api.abilities.IAttackAbility;
import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;
import mchorse.metamorph.capabilities.morphing.IMorphing;
import mchorse.metamorph.capabilities.morphing.Morphing;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class SyncedMobAttack implements IAttackAbility {

    @Override
    public void attack(Entity target, EntityLivingBase source) {

        if(source instanceof EntityPlayer && !source.field_70170_p.field_72995_K) {

            EntityPlayer player = (EntityPlayer) source;
            IMorphing capability = Morphing.get(player);

            if(capability == null) return;

            AbstractMorph currentMorph = capability.getCurrentMorph();
            if(currentMorph == null) return;

            if(!(currentMorph instanceof EntityMorph)) return;

            EntityMorph currentEntityMorph = (EntityMorph) currentMorph;
            // The entity is fetched for the attacker's world, unlike the no-argument getEntity
            // used by the packet handlers.
            EntityLivingBase morph = currentEntityMorph.getEntity(source.field_70170_p);

            morph.func_70652_k(target);

            // The packet carries both the attacker and the target. It is sent only after the local
            // func_70652_k call has run, with the dimension taken from target.field_71093_bK.
            PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketSyncMobAttack((EntityPlayer)source, target), target.field_71093_bK);

        }


    }
}
