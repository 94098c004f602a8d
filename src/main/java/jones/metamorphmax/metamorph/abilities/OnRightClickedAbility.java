package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Called when another player (culprit) clicks the morphed entity; both methods are no-ops until a
 * subclass overrides them.
 */
public class OnRightClickedAbility extends Ability
{

    @Override
    public void update(EntityLivingBase target)
    {

    }

    /**
     * Performs an effect when entity is right clicked.
     * @param target Entity being right clicked.
     * @param culprit Player that right clicked on the target.
     * @param itemStackUsed Item held when is clicked.
     */
    public void onRightClicked(EntityLivingBase target, EntityPlayer culprit, ItemStack itemStackUsed)
    {

    }

}
