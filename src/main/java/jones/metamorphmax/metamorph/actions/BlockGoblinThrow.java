/*
 * Sets the player's Twilight Forest block goblin morph entity to its throwing state on the server.
 * It has no cooldown and does nothing when the mod flag says Twilight Forest is absent.
 */
package jones.metamorphmax.metamorph.actions;

import javax.annotation.Nullable;

import jones.metamorphmax.MetamorphMax;

import mchorse.metamorph.api.abilities.IAction;
import mchorse.metamorph.api.morphs.AbstractMorph;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import twilightforest.entity.EntityTFBlockGoblin;

public class BlockGoblinThrow implements IAction {
    @Override
    public void execute(EntityLivingBase target, @Nullable AbstractMorph morph) {
        World world = target.field_70170_p;

        // The flag check comes first, so the goblin class is only touched when the mod is present.
        if (!MetamorphMax.twilightForestInstalled || world.field_72995_K) {
            return;
        }

        EntityPlayer player = (EntityPlayer) target;

        // Any other morph entity, or none, leaves the action without effect.
        if (MetamorphMax.getMorphEntity(player) instanceof EntityTFBlockGoblin) {
            EntityTFBlockGoblin gobbo = (EntityTFBlockGoblin) MetamorphMax.getMorphEntity(player);
            gobbo.setThrowing(true);
        }

    }
}
