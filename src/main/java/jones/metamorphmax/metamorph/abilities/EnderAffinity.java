/*
 * Teleports an attacked player up to 32 blocks away on each horizontal axis. For
 * EntityDamageSourceIndirect sources it tries up to 64 random spots and cancels the attack once
 * one succeeds. For sources where func_76363_c holds it makes a single try 9 times in 10 and does
 * not cancel. teleportRandomly picks a spot, and teleportTo attempts it and plays sounds on
 * success.
 */
package jones.metamorphmax.metamorph.abilities;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class EnderAffinity extends AttackedAbility {
    @Override
    public void onAttacked(EntityLivingBase playerbase, LivingAttackEvent event) {
        if (!(playerbase instanceof EntityPlayer)) {
            return;
        }
        DamageSource source = event.getSource();
        Random random = playerbase.func_70681_au();
        EntityPlayer player = (EntityPlayer) playerbase;

        // Sources for which func_180431_b returns true are ignored before any teleport.
        if (player.func_180431_b(source)) {
            return;
        }
        else if (source instanceof EntityDamageSourceIndirect) {
            // Each failed attempt draws a new spot. If all 64 fail, the attack goes ahead
            // uncancelled.
            for (int i = 0; i < 64; ++i) {
                if (this.teleportRandomly(player)) {
                    event.setCanceled(true);
                    return;
                }
            }
        } else {
            // nextInt(10) returns 0 in one case out of ten, so this branch teleports 90% of the
            // time.
            if (source.func_76363_c() && random.nextInt(10) != 0) {
                this.teleportRandomly(player);
            }
        }
    }

    public boolean teleportRandomly(EntityPlayer player) {
        Random random = player.func_70681_au();

        // The x and z offsets fall in [-32, 32) and the y offset is an integer in [-32, 31]:
        // nextInt returning 0 gives -32, and 63 gives +31.
        double x = player.field_70165_t + (random.nextDouble() - 0.5D) * 64D;
        double y = player.field_70163_u + (random.nextInt(64) - 32);
        double z = player.field_70161_v + (random.nextDouble() - 0.5D) * 64D;
        return this.teleportTo(x, y, z, player);
    }

    public boolean teleportTo(double x, double y, double z, EntityPlayer player) {
        boolean teleported = player.func_184595_k(x, y, z);

        if (teleported) {
            // The sound plays once at the field_70169_q, field_70167_r, field_70166_s position
            // with a null player, then again through func_184185_a on the player.
            player.field_70170_p.func_184148_a((EntityPlayer) null, player.field_70169_q, player.field_70167_r, player.field_70166_s, SoundEvents.field_187534_aX, SoundCategory.HOSTILE, 1.0F, 1.0F);
            player.func_184185_a(SoundEvents.field_187534_aX, 1.0F, 1.0F);
        }

        return teleported;

    }
}
