package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;
import jones.metamorphmax.network.client.PacketGhastAttacking;
import jones.metamorphmax.util.handlers.PacketHandler;

import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class GhastUpdate extends Ability
{

	@Override
	public void update(EntityLivingBase target) {

		if (!target.world.isRemote && target instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) target;
			
			EntityGhast ghast = (EntityGhast) MetamorphMax.getMorphEntity(player);
			
			//ghast attacking
			if (ghast.field_70770_ap < 1) return;
			
			ghast.field_70770_ap += 1;
			if (ghast.field_70770_ap == 10)
			{
				ghast.world.playEvent((EntityPlayer)null, 1015, new BlockPos(ghast), 0);
				ghast.func_175454_a(true);
				PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketGhastAttacking(player, true), target.dimension);;
			}
			if (ghast.field_70770_ap == 20)
			{	
				Vec3d vec3d = target.getLook(1.0f);
	            double d1 = 16.0D;
	            double d2 = vec3d.x * 16.0D;
	            double d3 = vec3d.y * 16.0D;
	            double d4 = vec3d.z * 16.0D;
	            target.world.playEvent((EntityPlayer)null, 1016, new BlockPos(target), 0);
	            EntityLargeFireball entitylargefireball = new EntityLargeFireball(target.world, target, d2, d3, d4);
	            entitylargefireball.field_92057_e = 2;
	            entitylargefireball.posX = target.posX;
	            entitylargefireball.posY = target.posY + (double)(target.height / 2.0F);
	            entitylargefireball.posZ = target.posZ;
	            target.world.spawnEntity(entitylargefireball);
	            
	            ghast.func_175454_a(false);
	            PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketGhastAttacking(player, false), target.dimension);;
				ghast.field_70770_ap = 0;
			}
		}
	}
}
