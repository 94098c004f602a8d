/*
 * Makes a player in a pig-type morph saddleable and rideable, with every action gated on
 * field_72995_K being false. Right-clicking with Items.field_151141_av while the morph entity's
 * func_70901_n is false re-morphs the player from an NBT tag setting EntityData Saddle to 1. That
 * tag keeps twilightforest:wild_boar for an EntityTFBoar when MetamorphMax.twilightForestInstalled
 * is true, and uses minecraft:pig otherwise. Once func_70901_n is true and func_184207_aI is
 * false, a right-click mounts the clicker on the player. update sends an SPacketSetPassengers each
 * tick, and onDemorph dismounts all passengers before sending one last packet.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;

import mchorse.metamorph.api.MorphAPI;
import mchorse.metamorph.api.MorphManager;
import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;
import mchorse.metamorph.capabilities.morphing.IMorphing;
import mchorse.metamorph.capabilities.morphing.Morphing;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketSetPassengers;

import twilightforest.entity.passive.EntityTFBoar;

public class PigSaddle extends OnRightClickedAbility
{

    /**
     * The packet is sent on every tick, not only when riders change; players whose field_71135_a
     * is null are skipped.
     */
    @Override
    public void update(EntityLivingBase target)
    {
        // Keep the player's riders in sync on the client.
        if (target instanceof EntityPlayerMP && ((EntityPlayerMP) target).field_71135_a != null && !target.field_70170_p.field_72995_K)
        {
            ((EntityPlayerMP) target).field_71135_a.func_147359_a(new SPacketSetPassengers(target));
        }

    }

    @Override
    public void onRightClicked(EntityLivingBase target, EntityPlayer culprit, ItemStack itemStackUsed)
    {
        EntityPlayer player = (EntityPlayer) target;
        IMorphing capability = Morphing.get(player);

        // Without a morphing capability or a current morph, nothing can be read about the saddle,
        // so the click is ignored.
        if (capability == null)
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
            // Precondition: the morph's entity must be an EntityPig, because this cast is
            // unchecked. The instanceof test against EntityTFBoar below compiles only because that
            // class is an EntityPig subtype.
            EntityPig pigMorph = (EntityPig) currentEntityMorph.getEntity();

            // Mounting is checked first and ignores the held item. The saddle branch additionally
            // requires func_70901_n to be false, so the two branches never both apply.
            if (pigMorph.func_70901_n() && !player.func_184207_aI() && !player.field_70170_p.field_72995_K)
            {
                culprit.func_184220_m(player);
            }
            else if (itemStackUsed.func_77973_b() == Items.field_151141_av && !pigMorph.func_70901_n() && !player.field_70170_p.field_72995_K)
            {
                // Re-morph into a saddled morph built from NBT.
                NBTTagCompound tag = new NBTTagCompound();

                try
                {
                    // If parsing throws, tag keeps the empty compound created above, so the new
                    // morph gets only a Name.
                    tag = JsonToNBT.func_180713_a("{EntityData:{Saddle:1}}");
                }
                catch (Exception e) {}

                // Name picks the entity type of the new morph, so a boar stays a boar and every
                // other pig morph becomes minecraft:pig.
                if (MetamorphMax.twilightForestInstalled && pigMorph instanceof EntityTFBoar)
                {
                    tag.func_74778_a("Name", "twilightforest:wild_boar");
                }

                else
                {
                    tag.func_74778_a("Name", "minecraft:pig");
                }
                AbstractMorph newMorph = MorphManager.INSTANCE.morphFromNBT(tag);
                MorphAPI.morph(player, newMorph, true);
            }
        }
    }

    /**
     * Runs only for an EntityPlayerMP with field_71135_a set and field_72995_K false. Every entity
     * in func_184188_bt gets func_184210_p first, so the packet sent afterwards is built from the
     * emptied rider list.
     */
    public void onDemorph(EntityLivingBase target)
    {
        if (target instanceof EntityPlayerMP && ((EntityPlayerMP) target).field_71135_a != null && !target.field_70170_p.field_72995_K)
        {
            for(Entity passenger : target.func_184188_bt())
            {
                passenger.func_184210_p();
            }

            ((EntityPlayerMP) target).field_71135_a.func_147359_a(new SPacketSetPassengers(target));
        }
    }
}
