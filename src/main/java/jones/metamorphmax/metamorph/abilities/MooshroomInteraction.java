/*
 * Reacts when another player right-clicks a player whose current morph is an EntityMorph, and only
 * while field_72995_K is false on the target's world. With Items.field_151054_z in hand, the
 * clicker spends one and receives one Items.field_151009_A, provided the clicker's
 * field_71075_bZ.field_75098_d is false and the morph entity's func_70631_g_ is false. With
 * Items.field_151097_aZ in hand and func_70631_g_ false, five Blocks.field_150337_Q items drop, a
 * sound plays, the used item takes one damage, and the target is re-morphed into minecraft:cow.
 * Any other item does nothing.
 */
package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.MorphAPI;
import mchorse.metamorph.api.MorphManager;
import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;
import mchorse.metamorph.capabilities.morphing.IMorphing;
import mchorse.metamorph.capabilities.morphing.Morphing;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class MooshroomInteraction extends OnRightClickedAbility
{
    @Override
    public void onRightClicked(EntityLivingBase target, EntityPlayer culprit, ItemStack itemStackUsed)
    {
        // The cast is unchecked, so the target must be an EntityPlayer before Morphing.get can be
        // reached.
        EntityPlayer player = (EntityPlayer) target;
        IMorphing capability = Morphing.get(player);

        // Nothing below runs when the world's field_72995_K is set or the target has no morphing
        // capability.
        if (target.field_70170_p.field_72995_K || capability == null)
        {
            return;
        }

        AbstractMorph currentMorph = capability.getCurrentMorph();

        if (currentMorph == null)
        {
            return;
        }

        if (currentMorph instanceof EntityMorph)
        {
            EntityMorph currentEntityMorph = (EntityMorph) currentMorph;
            // Precondition: the current morph's entity must be an EntityMooshroom, because this
            // cast is unchecked.
            EntityMooshroom cowMorph = (EntityMooshroom) currentEntityMorph.getEntity();

            if (itemStackUsed.func_77973_b() == Items.field_151054_z && !culprit.field_71075_bZ.field_75098_d && !cowMorph.func_70631_g_())
            {
                // One item is removed first, and the emptiness test that follows decides where the
                // new stack goes. If the stack is now empty, the new stack replaces it in the same
                // hand via func_184611_a. Otherwise func_70441_a tries the inventory, and if that
                // returns false the stack is dropped through func_71019_a.
                itemStackUsed.func_190918_g(1);

                if (itemStackUsed.func_190926_b())
                {
                    culprit.func_184611_a(culprit.func_184600_cs(), new ItemStack(Items.field_151009_A));
                }
                else if (!culprit.field_71071_by.func_70441_a(new ItemStack(Items.field_151009_A)))
                {
                    culprit.func_71019_a(new ItemStack(Items.field_151009_A), false);
                }
            }
            else if (itemStackUsed.func_77973_b() == Items.field_151097_aZ && !cowMorph.func_70631_g_())
            {
                // The loop spawns five separate item entities, each holding one block stack, at
                // the morph entity's x and z with y raised by field_70131_O.
                for (int i = 0; i < 5; ++i)
                {
                    cowMorph.field_70170_p.func_72838_d(new EntityItem(cowMorph.field_70170_p, cowMorph.field_70165_t, cowMorph.field_70163_u + cowMorph.field_70131_O, cowMorph.field_70161_v, new ItemStack(Blocks.field_150337_Q)));
                }

                cowMorph.func_184185_a(SoundEvents.field_187784_dt, 1.0F, 1.0F);
                // The one point of damage is charged to the clicker, not to the morphed player.
                itemStackUsed.func_77972_a(1, culprit);

                //Back to Cow
                NBTTagCompound tag = new NBTTagCompound();
                // The tag carries only Name, so the new morph is built with no other entity data.
                tag.func_74778_a("Name", "minecraft:cow");
                AbstractMorph newMorph = MorphManager.INSTANCE.morphFromNBT(tag);
                MorphAPI.morph(player, newMorph, true);
            }
        }
    }

}
