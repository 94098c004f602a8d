/*
 * Lets an entity fly while neither func_70090_H() nor field_70122_E holds. Each update sets the
 * motion fields from the two inputs rotated by yaw, with a third component from field_70125_A;
 * when both inputs are 0 it resets only field_70181_x. It then clears field_70143_R. The maths
 * matches DragonFlight's flying branch, with a base speed of 0.27 and no side check.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;

public class Flight extends Ability {
    public void update(EntityLivingBase entity) {
        updateMotion(entity);
    }

    private void updateMotion(EntityLivingBase entity) {
        double thisSpeed = MetamorphMax.calculateSpeedStat(entity, 0.27D);

        if (!entity.func_70090_H() && !entity.field_70122_E) {
        if (entity.field_191988_bg == 0.0F && entity.field_70702_br == 0.0F) {
            entity.field_70181_x = 0.0D;
        } else {
            float angle = entity.field_70177_z / 180.0F * (float) Math.PI;
            float sinYaw = MathHelper.func_76126_a(angle);
            float cosYaw = MathHelper.func_76134_b(angle);
            // A yaw of 0 gives sin 0 and cos 1, so field_70159_w = field_70702_br * speed and
            // field_70179_y = field_191988_bg * speed. An input of 1 at a speed of 0.27 gives
            // 0.27.
            entity.field_70159_w = (entity.field_70702_br * cosYaw - entity.field_191988_bg * sinYaw) * thisSpeed;
            entity.field_70179_y = (entity.field_191988_bg * cosYaw + entity.field_70702_br * sinYaw) * thisSpeed;
            entity.field_70181_x = -MathHelper.func_76126_a((float) (entity.field_70125_A / 180.0F * Math.PI)) * entity.field_191988_bg * thisSpeed;
        }

        entity.field_70143_R = 0.0F;
    }
    }
}
