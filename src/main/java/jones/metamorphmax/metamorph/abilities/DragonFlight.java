/*
 * Gives a player morphed into EntityMorphDragon flight, healing and a ramming push. Where
 * field_72995_K is true, update sends PacketDragonFlyingServer requests to start or stop flying,
 * and while isFlying is set it steers motion from yaw and field_70125_A. Where it is false, flying
 * clears field_70143_R; while flying or when field_82175_bq is set, living entities in an enlarged
 * box get a queued push and possibly damage. Healing adds 1 through func_70606_j every 10 counter
 * steps while healingEnderCrystal is non-null.
 */
package jones.metamorphmax.metamorph.abilities;

import java.util.List;

import jones.metamorphmax.MetamorphMax;
import jones.metamorphmax.entity.EntityMorphDragon;
import jones.metamorphmax.network.client.PacketDragonFlyingServer;
import jones.metamorphmax.util.handlers.PacketHandler;

import mchorse.metamorph.api.MorphHandler;
import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;

public class DragonFlight extends Ability {
    public void update(EntityLivingBase entity) {
        updateMotion(entity);

        if (!entity.field_70170_p.field_72995_K && entity instanceof EntityPlayer) {
            if (MetamorphMax.getMorphEntity((EntityPlayer) entity) instanceof EntityMorphDragon) {
                EntityMorphDragon dragonMorph = (EntityMorphDragon) MetamorphMax.getMorphEntity((EntityPlayer) entity);
                // field_70173_aa % 10 == 0 lets only one value in ten through, so the values 10,
                // 20 and 30 each add 1, for 3 in total.
                if (dragonMorph.healingEnderCrystal != null && entity.field_70173_aa % 10 == 0){
                    entity.func_70606_j(entity.func_110143_aJ() + 1);
                }
            }
        }
    }

    private void updateMotion(EntityLivingBase entity) {
        // The speed is computed before the dragon check, from a base of 0.8.
        double thisSpeed = MetamorphMax.calculateSpeedStat(entity, 0.8D);

        // The cast is unchecked, so update must only be given a player.
        EntityPlayer target = (EntityPlayer) entity;
        if (!(MetamorphMax.getMorphEntity(target) instanceof EntityMorphDragon)) {
            return;
        }

        EntityMorphDragon dragonMorph = (EntityMorphDragon) MetamorphMax.getMorphEntity(target);

        if (entity.field_70170_p.field_72995_K) {
            if (!entity.field_70122_E && !entity.func_184218_aH() && !entity.func_70090_H()) {
                // A start request needs all of the following: not yet flying, func_175144_cb(),
                // the client's field_74314_A key held, and |field_70181_x| under 0.1. A value of
                // 0.05 passes; 0.3 does not.
                if (!dragonMorph.isFlying && target.func_175144_cb() && Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151470_d() && !entity.field_70122_E && Math.abs(entity.field_70181_x) < 0.1D) {
                    PacketHandler.PACKET_HANDLER_INSTANCE.sendToServer(new PacketDragonFlyingServer(target, true, target.field_71093_bK));
                }
            } else {
                // The stop request is sent on every update while any of the three checks fails,
                // not only when the state changes.
                PacketHandler.PACKET_HANDLER_INSTANCE.sendToServer(new PacketDragonFlyingServer(target, false, target.field_71093_bK));
            }

            if (dragonMorph.isFlying) {
                // With both inputs at 0, only field_70181_x is reset to 0. The other two motion
                // fields keep their values.
                if (entity.field_191988_bg == 0.0F && entity.field_70702_br == 0.0F) {
                    entity.field_70181_x = 0.0D;
                } else {
                    float angle = entity.field_70177_z / 180.0F * (float) Math.PI;
                    float sinYaw = MathHelper.func_76126_a(angle);
                    float cosYaw = MathHelper.func_76134_b(angle);
                    entity.field_70159_w = (entity.field_70702_br * cosYaw - entity.field_191988_bg * sinYaw) * thisSpeed;
                    entity.field_70179_y = (entity.field_191988_bg * cosYaw + entity.field_70702_br * sinYaw) * thisSpeed;
                    // A field_70125_A of 90 gives a sine of 1, so a field_191988_bg of 1 sets
                    // field_70181_x to -speed. A value of 0 gives 0, and -90 gives +speed.
                    entity.field_70181_x = -MathHelper.func_76126_a((float) (entity.field_70125_A / 180.0F * Math.PI)) * entity.field_191988_bg * thisSpeed;
                }

                entity.field_70143_R = 0.0F;
            }
        }

        if (!entity.field_70170_p.field_72995_K) {
            if (dragonMorph.isFlying) {
                entity.field_70143_R = 0.0F;
            }
            if (dragonMorph.isFlying || entity.field_82175_bq) {
                if (!target.func_184218_aH()) {
                    // The box is enlarged by 0.1, 4 and 0.1 before the query. A player for whom
                    // func_184218_aH holds skips the sweep.
                    this.collideWithEntities(entity, entity.field_70170_p.func_72839_b(entity, entity.func_174813_aQ().func_72314_b(0.1D, 4D, 0.1D)));
                }
            }
        }
    }

    /**
     * Pushes each living entity in list away from the horizontal centre of entity's bounding box.
     * The push runs later from a task queue chosen by side, but the 6 damage applied when
     * field_82175_bq is set happens immediately.
     */
    private void collideWithEntities(EntityLivingBase entity, List<Entity> list) {
        final double centerX = (entity.func_174813_aQ().field_72340_a + entity.func_174813_aQ().field_72336_d) / 2D;
        final double centerZ = (entity.func_174813_aQ().field_72339_c + entity.func_174813_aQ().field_72334_f) / 2D;

        for (final Entity e : list) {
            if (e instanceof EntityLivingBase) {
                Runnable knockbackTask = new Runnable() {
                    @Override
                    public void run() {
                        double xDiff = (e.field_70165_t - centerX);
                        double zDiff = (e.field_70161_v - centerZ);
                        // Dividing by the squared distance makes the push weaker with range: an
                        // entity 1 block off on x gets 3, and one 2 blocks off gets 2/4*3 = 1.5.
                        double distanceSq = xDiff * xDiff + zDiff * zDiff;
                        e.func_70024_g(xDiff / distanceSq * 3D, 0.2F, zDiff / distanceSq * 3D);
                    }
                };
                if (!entity.field_70170_p.field_72995_K) {
                    // The push is deferred onto MorphHandler's future task list instead of being
                    // applied inside this loop.
                    MorphHandler.FUTURE_TASKS_SERVER.add(knockbackTask);
                } else {
                    MorphHandler.FUTURE_TASKS_CLIENT.add(knockbackTask);
                }

                if (entity.field_82175_bq) {
                    e.func_70097_a(DamageSource.func_76358_a(entity), 6F);
                }
            }
        }
    }
}
