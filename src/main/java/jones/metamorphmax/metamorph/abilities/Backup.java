/*
 * When a morphed player is attacked by a living entity, on the side where field_72995_K is false,
 * creatures of the same class as the player's morph entity near the player are turned on the
 * attacker. Any creature with no func_70638_az target is given the attacker through func_70624_b;
 * a tameable morph only rallies creatures with the same owner, and func_184191_r can exclude a
 * creature. Every EntityPigZombie in range also gets the reflected getAngryAt call.
 */
package jones.metamorphmax.metamorph.abilities;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import jones.metamorphmax.MetamorphMax;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class Backup extends AttackedAbility {
	
	@Override
	public void onAttacked(EntityLivingBase target, LivingAttackEvent event) {
		if(!(target instanceof EntityPlayer))return;
		if(!(event.getSource().func_76346_g() instanceof EntityLivingBase))return;
		if(target.field_70170_p.field_72995_K) return;
		EntityPlayer player = (EntityPlayer) target;
		if(!(MetamorphMax.getMorphEntity(player) instanceof EntityCreature)) {
			return;
		}
		EntityCreature mob = (EntityCreature)MetamorphMax.getMorphEntity(player);
		double distance = 40;
		// The search starts from a 1x1x1 box at the player's position, passed to func_72314_b with
		// 40, 10 and 40, and is limited to the exact class of the morph entity.
		List<EntityCreature> list = target.field_70170_p.func_72872_a(mob.getClass(), new AxisAlignedBB(target.field_70165_t, target.field_70163_u, target.field_70161_v,
		        target.field_70165_t + 1, target.field_70163_u + 1, target.field_70161_v + 1).func_72314_b(distance, 10.0, distance));

			for (EntityCreature creature : list)
			    {
			        // Skips the morph entity itself, and any creature that already has a
			        // func_70638_az target keeps that target.
			        if (mob != creature && creature.func_70638_az() == null)
			        {
			            if (!(mob instanceof EntityTameable) || ((EntityTameable)mob).func_70902_q() == ((EntityTameable)creature).func_70902_q()) //Tame mobs only call mobs with the same owner
			            {
			                if (!creature.func_184191_r(event.getSource().func_76364_f()))
			                {
			                    creature.func_70624_b((EntityLivingBase) event.getSource().func_76346_g());
			                }
			            }
			        }
			        // Pig zombies are handled outside the target check, so they get the reflected
			        // call even if they already had a target or were filtered out above.
			        if(creature instanceof EntityPigZombie) {
			        	try {
			        		// Any reflection failure is swallowed, and that creature is left
			        		// unchanged.
			        		getAngryAt.invoke(creature, event.getSource().func_76346_g());
			        	} catch (IllegalAccessException|IllegalArgumentException|InvocationTargetException e) {
			        	}
			        }
			        }
				}
	
	/**
	 * Looked up once when the class loads, by the name becomeAngryAt or func_70835_c, with a
	 * single Entity parameter.
	 */
	public static Method getAngryAt = ReflectionHelper.findMethod(net.minecraft.entity.monster.EntityPigZombie.class, "becomeAngryAt", "func_70835_c", new Class[] {Entity.class});
}
