/*
 * Server-side action that launches a dragon fireball along the player's look direction. It starts
 * a 400-tick cooldown, plays world event 1017 at the player's block, and spawns the fireball just
 * in front of the player at 90% of their height.
 */
package jones.metamorphmax.metamorph.actions;

import javax.annotation.Nullable;

import jones.metamorphmax.init.PotionInit;

import mchorse.metamorph.api.abilities.IAction;
import mchorse.metamorph.api.morphs.AbstractMorph;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityDragonFireball;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class EnderDragonFireball implements IAction
{
    @Override
    public void execute(EntityLivingBase target, @Nullable AbstractMorph morph)
    {
        // The action returns at once on the client or while the cooldown is active. Otherwise the
        // cooldown is applied before anything is spawned.
        if (target.field_70170_p.field_72995_K || target.func_70660_b(PotionInit.MOB_ABILITY_COOLDOWN) != null) {
            return;
        }

        target.func_70690_d(new PotionEffect(PotionInit.MOB_ABILITY_COOLDOWN, 400, 0, false, false));

        Vec3d vec3d = target.func_70676_i(1.0F);
        double scale = 20D;
        // Acceleration is the look vector times 20. Dividing by scale again puts the fireball one
        // block along the look horizontally. A look of (0.6, 0, 0.8) gives acceleration (12, 0,
        // 16) and an offset of (0.6, 0.8).
        double accelX = vec3d.field_72450_a * scale;
        double accelY = vec3d.field_72448_b * scale;
        double accelZ = vec3d.field_72449_c * scale;
        target.field_70170_p.func_180498_a((EntityPlayer) null, 1017, new BlockPos(target), 0);
        EntityDragonFireball fireball = new EntityDragonFireball(target.field_70170_p, target, accelX, accelY, accelZ);
        // The position is set after construction, so these lines decide where the fireball starts.
        fireball.field_70165_t = target.field_70165_t + accelX / scale;
        // Height is 0.9 times the target's height; for a 1.8-tall player that is 1.62 above the
        // feet.
        fireball.field_70163_u = target.field_70163_u + target.field_70131_O * 0.9;
        fireball.field_70161_v = target.field_70161_v + accelZ / scale;

        target.field_70170_p.func_72838_d(fireball);

    }
}
