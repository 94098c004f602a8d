/*
 * On each update, the player's main hand is mirrored onto the vindicator morph entity:
 * func_190636_a gets true when the held item is anything other than Items.field_190931_a, and
 * false when it is that item.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityVindicator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;

public class VindicatorUpdate extends Ability {

    @Override
    public void update(EntityLivingBase entityLivingBase) {
        EntityPlayer entityPlayer = (EntityPlayer) entityLivingBase;
        // Both casts assume a player morphed into a vindicator.
        EntityVindicator illager = (EntityVindicator) MetamorphMax.getMorphEntity(entityPlayer);

        if (entityPlayer.func_184614_ca().func_77973_b() != Items.field_190931_a) {
            illager.func_190636_a(true);
        } else {
            illager.func_190636_a(false);
        }
    }

}
