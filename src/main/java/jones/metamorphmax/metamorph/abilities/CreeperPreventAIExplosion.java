/*
 * Sets off an explosion for a player morphed as a creeper. Each update where field_72995_K is
 * false reads the morph creeper's private timeSinceIgnited counter by reflection. At 29 it
 * explodes at the player's position, damages the player unless func_184812_l_ holds, resets the
 * creeper's fuse state, and sends every client in the dimension a PacketCreeperSwelling with
 * false. The casts require a player whose morph entity is a creeper.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;
import jones.metamorphmax.network.client.PacketCreeperSwelling;
import jones.metamorphmax.util.handlers.PacketHandler;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class CreeperPreventAIExplosion extends Ability {
    public void update(EntityLivingBase entity) {
        if (!entity.field_70170_p.field_72995_K) {
            EntityPlayer target = (EntityPlayer) entity;
            EntityCreeper morph = (EntityCreeper) MetamorphMax.getMorphEntity(target);
            if (morph != null) {
                // ReflectionHelper tries each given name in turn, so the field is read under
                // either of its two names.
                int fuse = ReflectionHelper.getPrivateValue(EntityCreeper.class, morph, "timeSinceIgnited",
                        "field_70833_d");
                // Because the counter is reset to 0 below, acting only at exactly 29 fires once
                // per fuse run.
                if (fuse == 29) {
                    // These defaults are overwritten at once by the reflected radius and by
                    // func_70830_n.
                    int explosionRadius = 3;
                    boolean powered = false;
                    explosionRadius = ReflectionHelper.getPrivateValue(EntityCreeper.class, morph, "explosionRadius",
                            "field_82226_g");
                    powered = morph.func_70830_n();

                    // A powered creeper doubles the radius, so a reflected radius of 3 becomes
                    // 6.0.
                    float radiusMultiplier = powered ? 2.0F : 1.0F;
                    entity.field_70170_p.func_72876_a(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, explosionRadius * radiusMultiplier, true);
                    // The damage equals func_110138_aP(), with a 100-long MobEffects.field_76441_p
                    // effect after it. Both are skipped when func_184812_l_ is true.
                    if (!(entity instanceof EntityPlayer) || (entity instanceof EntityPlayer && !((EntityPlayer) entity).func_184812_l_())) {
                        entity.func_70097_a(DamageSource.field_76380_i, entity.func_110138_aP());
                        entity.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 100, 0, false, false));
                    }
                    // func_70829_a(-1) and the zeroed counter end this fuse run, so the next
                    // update does not reach 29 straight away.
                    morph.func_70829_a(-1);
                    ReflectionHelper.setPrivateValue(EntityCreeper.class, morph, 0, "timeSinceIgnited",
                            "field_70833_d");
                    PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(
                            new PacketCreeperSwelling((EntityPlayer) entity, false),
                            entity.field_71093_bK);
                }
            }
        }

    }
}
