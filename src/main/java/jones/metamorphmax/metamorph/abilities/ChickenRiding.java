/*
 * Lets a player ride and steer a chicken. onRightClick mounts the player on an EntityChicken
 * target when the player's morph entity passes func_70631_g_, and adds an AIMountControl task to
 * that chicken. update then steers the chicken the player rides on each call, using the player's
 * yaw, field_70125_A and the two input fields. Both methods change entities only when the world's
 * field_72995_K flag is false.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.MathHelper;

public class ChickenRiding extends OnRightClickAbility {
    @Override
    public void update(EntityLivingBase entity) {
        if (!(entity instanceof EntityPlayer)) {
            return;
        }

        // Steering happens only when field_72995_K is false, and only if func_184187_bx() of the
        // player is an EntityChicken.
        if (!entity.field_70170_p.field_72995_K) {
            EntityPlayer target = (EntityPlayer) entity;
            if (!(target.func_184187_bx() instanceof EntityChicken)) {
                return;
            }
            EntityChicken mountedEntity = (EntityChicken) target.func_184187_bx();
            // The effect is added only when the chicken lacks it, so an effect that is already
            // running is not replaced on every update.
            if (mountedEntity.func_70660_b(MobEffects.field_76428_l) == null) {
                mountedEntity.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 100, 0, false, false));
            }

            float yaw = target.field_70177_z;
            // Both yaw fields get the rider's yaw, and the chicken's field_70125_A gets half of
            // the rider's, so a rider value of 40 gives 20.
            mountedEntity.field_70126_B = mountedEntity.field_70177_z = yaw;
            mountedEntity.field_70125_A = target.field_70125_A * 0.5F;
            mountedEntity.func_70034_d(mountedEntity.field_70177_z);

            // The base speed passed here is 0.35. Flight uses 0.27 and DragonFlight uses 0.8.
            double thisSpeed = MetamorphMax.calculateSpeedStat(entity, 0.35D);

            // Degrees to radians: a yaw of 90 gives π/2, with sin 1 and cos 0. The first motion
            // field then becomes -field_191988_bg * speed and the second field_70702_br * speed,
            // so the two inputs are rotated by the yaw.
            float angle = (float) (yaw / 180.0F * Math.PI);
            float sinYaw = MathHelper.func_76126_a(angle);
            float cosYaw = MathHelper.func_76134_b(angle);
            mountedEntity.field_70159_w = (target.field_70702_br * cosYaw - target.field_191988_bg * sinYaw) * thisSpeed;
            mountedEntity.field_70179_y = (target.field_191988_bg * cosYaw + target.field_70702_br * sinYaw) * thisSpeed;
        }
    }

    @Override
    public void onRightClick(EntityPlayer entity, Entity target, ItemStack stack) {
        if (target instanceof EntityChicken) {
            // Mounting needs the clicking player's morph entity to pass func_70631_g_.
            if (MetamorphMax.getMorphEntity(entity).func_70631_g_()) {
                if (!entity.field_70170_p.field_72995_K) {
                    EntityChicken chicken = (EntityChicken) target;
                    // A chicken for which func_184207_aI or func_184218_aH already holds is not
                    // mounted.
                    if (!chicken.func_184207_aI() && !chicken.func_184218_aH()) {
                        chicken.field_70714_bg.func_75776_a(3, new AIMountControl(chicken));
                        entity.func_184220_m(chicken);
                    }
                }
            }
        }
    }

    /**
     * AI task with an empty func_75246_d. Its work happens in func_75250_a, which sets the
     * chicken's field_70138_W on each call and returns func_184207_aI().
     */
    static class AIMountControl extends EntityAIBase {
        private final EntityLiving parentEntity;
        private float stepSize;

        public AIMountControl(EntityLiving mobIn) {
            this.parentEntity = mobIn;
            // The saved value is put back whenever func_184207_aI() is false. A saved 0.6 becomes
            // 1.0 while it holds and 0.6 again afterwards, and a saved 1.5 stays 1.5.
            this.stepSize = mobIn.field_70138_W;
            this.func_75248_a(1);
        }

        public boolean func_75250_a() {
            if (this.parentEntity.func_184207_aI()) {
                this.parentEntity.field_70138_W = Math.max(this.stepSize, 1.0F);
            } else {
                this.parentEntity.field_70138_W = this.stepSize;
            }

            return this.parentEntity.func_184207_aI();
        }

        public void func_75246_d() {
        }
    }
}
