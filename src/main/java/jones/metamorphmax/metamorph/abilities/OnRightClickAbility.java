package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Here the morphed player is the one clicking, unlike OnRightClickedAbility, where the morphed
 * entity is clicked; both defaults do nothing.
 */
public class OnRightClickAbility extends Ability {

    @Override
    public void update(EntityLivingBase target) {

    }

    /**
     * Performs an effect when player right clicks on something
     * @param target the player
     * @param clickedOnTarget Entity the player should've right clicked on
     * @param itemStackUsed The item the player was holding when right clicking
     */
    public void onRightClick(EntityPlayer target, Entity clickedOnTarget, ItemStack itemStackUsed) {

    }
}
