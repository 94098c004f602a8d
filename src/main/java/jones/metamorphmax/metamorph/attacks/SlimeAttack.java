/*
 * Lets a player in an entity morph hurt the struck entity by calling EntitySlime's dealDamage,
 * through reflection, on the morph's own entity. Nothing happens unless source is an EntityPlayer,
 * target is an EntityLivingBase and the player's Morphing capability holds an EntityMorph.
 */
package jones.metamorphmax.metamorph.attacks;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import mchorse.metamorph.api.abilities.IAttackAbility;
import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;
import mchorse.metamorph.capabilities.morphing.IMorphing;
import mchorse.metamorph.capabilities.morphing.Morphing;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class SlimeAttack implements IAttackAbility {

    @Override
    public void attack(Entity target, EntityLivingBase source) {

        if(source instanceof EntityPlayer && target instanceof EntityLivingBase) {

            EntityPlayer player = (EntityPlayer) source;
            IMorphing capability = Morphing.get(player);

            if(capability == null) return;

            AbstractMorph currentMorph = capability.getCurrentMorph();
            if(currentMorph == null) return;

            if(currentMorph instanceof EntityMorph) {

                EntityMorph currentEntityMorph = (EntityMorph) currentMorph;

                // The lookup runs again on every attack. findMethod is given both "dealDamage" and
                // "func_175451_e", each with a single EntityLivingBase parameter.
                Method getAttack = ReflectionHelper.findMethod(EntitySlime.class, "dealDamage", "func_175451_e", new Class[] {EntityLivingBase.class});

                try {
                    // The receiver is the morph's entity, so the call only succeeds when that
                    // entity is an EntitySlime. Any other receiver makes invoke throw
                    // IllegalArgumentException, which is caught with the other reflection errors,
                    // and the attack does nothing more.
                    getAttack.invoke(currentEntityMorph.getEntity(), target);
                } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {

                }

            }
        }

    }
    
}
