package jones.metamorphmax.metamorph.abilities;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;

public class GolemEnemy extends Ability
{
	@Override
	public void update(EntityLivingBase target) {
		if (target instanceof EntityPlayer && ((EntityPlayer)target).isCreative()) return;
		
		for (EntityIronGolem golem : target.world.<EntityIronGolem>getEntitiesWithinAABB(EntityIronGolem.class, new AxisAlignedBB(target.posX, target.posY, target.posZ, target.posX + 1.0D, target.posY + 1.0D, target.posZ + 1.0D).grow(35, 10, 35))) {
			if (golem.getAttackTarget() != null) return;
			golem.setAttackTarget(target);
		}
		for (EntitySnowman golem : target.world.<EntitySnowman>getEntitiesWithinAABB(EntitySnowman.class, new AxisAlignedBB(target.posX, target.posY, target.posZ, target.posX + 1.0D, target.posY + 1.0D, target.posZ + 1.0D).grow(35, 10, 35))) {
			if (golem.getAttackTarget() != null) return;
			golem.setAttackTarget(target);
		}
		
	}
}
