/*
 * Lets another player milk a player who is morphed as a cow. When the morphed player is
 * right-clicked with Items.field_151133_ar, one item of that stack is used up and a
 * field_151117_aB item goes to the clicking player. If the stack empties, that item replaces the
 * hand's stack; otherwise it goes to the inventory, or is dropped when the inventory cannot take
 * it.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;
import mchorse.metamorph.capabilities.morphing.IMorphing;
import mchorse.metamorph.capabilities.morphing.Morphing;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

public class CowMilk extends OnRightClickedAbility {
    @Override
    public void onRightClicked(EntityLivingBase playerbase, EntityPlayer culpritPlayer, ItemStack stack) {
        // The cast is unchecked, so callers must pass a player.
        EntityPlayer entity = (EntityPlayer) playerbase;
        IMorphing cap = Morphing.get(entity);
        if (playerbase.field_70170_p.field_72995_K || cap == null) {
            return;
        }
        AbstractMorph morph = cap.getCurrentMorph();

        if (morph == null) {
            return;
        }
        if (morph instanceof EntityMorph) {
            EntityMorph entityMorph = (EntityMorph) morph;
            // The cast is unchecked, so this ability must only be attached to morphs whose entity
            // is an EntityCow.
            EntityCow cow = (EntityCow) entityMorph.getEntity();
            // Nothing happens when the clicker's field_75098_d flag is set or the cow entity
            // passes func_70631_g_.
            if (stack.func_77973_b() == Items.field_151133_ar && !culpritPlayer.field_71075_bZ.field_75098_d && !cow.func_70631_g_()) {
                culpritPlayer.func_184185_a(SoundEvents.field_187564_an, 1.0F, 1.0F);
                stack.func_190918_g(1);

                // The hand is found by comparing the stack with the main-hand stack by identity;
                // if it is not the same object, the off hand is used.
                if (stack.func_190926_b()) {
                    culpritPlayer.func_184611_a(culpritPlayer.func_184614_ca() == stack ? EnumHand.MAIN_HAND : EnumHand.OFF_HAND, new ItemStack(Items.field_151117_aB));
                } else if (!culpritPlayer.field_71071_by.func_70441_a(new ItemStack(Items.field_151117_aB))) {
                    culpritPlayer.func_71019_a(new ItemStack(Items.field_151117_aB), false);
                }
            }
        }
    }
}
