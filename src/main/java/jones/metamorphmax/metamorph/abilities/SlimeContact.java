/*
 * Each update on a world whose field_72995_K is false, while target.field_82175_bq is true,
 * gathers entities in the player's box grown by 1 on every axis. It then invokes EntitySlime's
 * dealDamage on the slime morph entity once per living entity in that list. The method is found by
 * reflection, and reflection errors are swallowed per entity, so one failure does not stop the
 * rest.
 */
package jones.metamorphmax.metamorph.abilities;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import mchorse.metamorph.api.abilities.Ability;
import mchorse.metamorph.api.morphs.AbstractMorph;
import mchorse.metamorph.api.morphs.EntityMorph;
import mchorse.metamorph.capabilities.morphing.IMorphing;
import mchorse.metamorph.capabilities.morphing.Morphing;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class SlimeContact extends Ability
{
	public void update(EntityLivingBase target) 
	{
		// The player cast is unchecked, so the ability assumes a player target.
		if (!target.field_70170_p.field_72995_K && target.field_82175_bq)
			collideWithEntities((EntityPlayer)target, target.field_70170_p.func_72839_b(target, target.func_174813_aQ().func_72314_b(1.0D, 1.0D, 1.0D)));
	}
	
	private void collideWithEntities(EntityPlayer player, List<Entity> entities)
    {
		IMorphing capability = Morphing.get(player);
		
		if (capability == null)
			return;
		
		AbstractMorph currentMorph = capability.getCurrentMorph();
		if (currentMorph == null)
			return;
		
		if (currentMorph instanceof EntityMorph) 
		{
			EntityMorph currentEntityMorph = (EntityMorph)currentMorph;
			// findMethod is given both names so either one can resolve; the lookup repeats on
			// every call, before the loop.
			Method getAttack = ReflectionHelper.findMethod(EntitySlime.class, "dealDamage", "func_175451_e", new Class[] {EntityLivingBase.class});
			for (Entity entity : entities)
			{
				if (entity instanceof EntityLivingBase)
				{
					try
					{
						// The invoke target is the morph entity, not the player, so the morph
						// entity's own dealDamage runs against each nearby living entity.
						getAttack.invoke(currentEntityMorph.getEntity(), entity);
					}
					catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {}
				}
			}
		}
    }
}
