/*
 * Flight for a wither morph: each update clears fall distance, and when field_72995_K is true and
 * health is above half, horizontal motion is set from field_70702_br and field_191988_bg rotated
 * by field_70177_z, and vertical motion is eased upward while jump is held.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.MathHelper;

public class WitherFlight extends Ability {


    @Override
    public void update(EntityLivingBase target) {
        //Set fall distance to zero
        target.field_70143_R = 0;

        //Flying only works while health is above 50%
        if (target.func_110143_aJ() > target.func_110138_aP()/2.0f && target.field_70170_p.field_72995_K) {   //only client applies velocities
            updateMotion(target);
        }
    }








    private void updateMotion(EntityLivingBase target)
    {
        // Base speed is 0.36 (.18 doubled), passed through calculateSpeedStat.
        double speed = MetamorphMax.calculateSpeedStat(target, .18d * 2);

        if (!target.field_70122_E && (target.field_191988_bg != 0.0F || target.field_70702_br != 0.0F))
        {
            float rotationSin = MathHelper.func_76126_a(target.field_70177_z / 180.0F * (float) Math.PI);
            float rotationCos = MathHelper.func_76134_b(target.field_70177_z / 180.0F * (float) Math.PI);
            // The two inputs are rotated by the angle: at field_70177_z = 0, sin is 0 and cos is
            // 1, so field_70159_w = field_70702_br * speed and field_70179_y = field_191988_bg *
            // speed.
            target.field_70159_w = (target.field_70702_br * rotationCos - target.field_191988_bg * rotationSin) * speed;
            target.field_70179_y = (target.field_191988_bg * rotationCos + target.field_70702_br * rotationSin) * speed;
        }

        //Rise while jump is held
        if (Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151470_d() && target instanceof EntityPlayer && ((EntityPlayer) target).func_175144_cb() && target.func_110143_aJ() >= target.func_110138_aP() * 0.5f)
        {
            // Moves vertical speed 30% of the way toward 0.3 on each call: from 0 it goes to 0.09,
            // then 0.153, levelling off at 0.3.
            target.field_70181_x += (0.3F - target.field_70181_x) * 0.3F;
        }
    }
}
