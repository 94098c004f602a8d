package jones.metamorphmax.metamorph.abilities;

import java.util.Random;

import jones.metamorphmax.MetamorphMax;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

/**
 * In daylight, entities with nothing on their head catch fire; a worn head item takes damage
 * instead.
 */
public class NewSunAllergy extends Ability
{
    /**
     * Kept on the ability object and reused, so every caller of this instance shares the same
     * position.
     */
    private BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(0, 0, 0);
    /**
     * Also adds 0 or 1 damage to the head item on each hit.
     */
    private Random random = new Random();

    @Override
    public void update(EntityLivingBase target)
    {
        if (!target.field_70170_p.func_72935_r() || target.field_70170_p.field_72995_K || (
                (target instanceof EntityPlayer) && MetamorphMax.getMorphEntity((EntityPlayer)target).func_70631_g_()
        ))
        {
            // Skip at night, on the client and for child morphs.
            return;
        }

        // Get the brightness of the entity.
        float brightness = target.func_70013_c();

        // Get a random float number from 0 to 30.
        boolean random = (this.random.nextFloat() * 30.0F) < ((brightness - 0.4F) * 2.0F);

        // Save the eye position of the entity in a reused mutable BlockPos.
        this.pos.func_189532_c(target.field_70165_t, target.field_70163_u + target.func_70047_e(), target.field_70161_v);

        // If the brightness it higher than 0.5F
        // AND turn out that random gives true
        // and the pos is really sees the sky (otherwise it wouldn't give effect)
        if (brightness > 0.5F && random && target.field_70170_p.func_175678_i(this.pos))
        {
            // Reached with chance (brightness - 0.4) * 2 / 30 per update: brightness 1.0 gives 1.2
            // / 30, which is 4%; brightness 0.5 gives about 0.67%.
            boolean setOnFire = true;
            // Get the entity armour in the slot 'head'.
            ItemStack itemstack = target.func_184582_a(EntityEquipmentSlot.HEAD);

            // The entity wears something on its head
            if (!itemstack.func_190926_b())
            {
                // Check if it's creative player
                boolean isCreativePlayer = target instanceof EntityPlayer && ((EntityPlayer)target).func_184812_l_();

                // Check if the armour item has durability
                if (itemstack.func_77984_f() && !isCreativePlayer)
                {
                    // Randomly damage the head item
                    itemstack.func_77964_b(itemstack.func_77952_i() + this.random.nextInt(2));

                    // If the item was destroyed (the damage reached max durability)
                    if (itemstack.func_77952_i() >= itemstack.func_77958_k())
                    {
                        // Show the item break effect.
                        target.func_70669_a(itemstack);
                        // Clear the head slot.
                        target.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
                    }
                }

                // Any head item blocks the fire, damageable or not and in creative too; creative
                // players only skip the damage step.
                setOnFire = false;
            }

            // If the entity has nothing on its head
            if (setOnFire)
            {
                // Set the entity on fire
                target.func_70015_d(8);
            }
        }
    }

}
