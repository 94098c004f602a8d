/*
 * Drives a ghast morph's fireball attack on the server, one step per tick, using the morph
 * entity's field_70770_ap as the countdown. Once that counter is 1 or more, it climbs by one each
 * tick. At 10 the warning phase starts and is broadcast to the dimension. At 20 a large fireball
 * is launched along the player's look, and the counter returns to 0, which leaves the method idle
 * until the counter is raised again.
 */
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

		if (!target.field_70170_p.field_72995_K && target instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) target;
			
			// The morph entity must be an EntityGhast; the cast throws otherwise.
			EntityGhast ghast = (EntityGhast) MetamorphMax.getMorphEntity(player);
			
			//ghast attacking
			if (ghast.field_70770_ap < 1) return;
			
			ghast.field_70770_ap += 1;
			// From a counter of 1, the first update makes 2, so this step fires on the ninth tick
			// and the launch below fires on the nineteenth.
			if (ghast.field_70770_ap == 10)
			{
				ghast.field_70170_p.func_180498_a((EntityPlayer)null, 1015, new BlockPos(ghast), 0);
				ghast.func_175454_a(true);
				PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketGhastAttacking(player, true), target.field_71093_bK);
			}
			if (ghast.field_70770_ap == 20)
			{	
				// The look vector times 16 becomes the fireball's acceleration. The fireball's
				// position is then reset to the player's centre height.
				Vec3d vec3d = target.func_70676_i(1.0f);
	            double accelX = vec3d.field_72450_a * 16.0D;
	            double accelY = vec3d.field_72448_b * 16.0D;
	            double accelZ = vec3d.field_72449_c * 16.0D;
	            target.field_70170_p.func_180498_a((EntityPlayer)null, 1016, new BlockPos(target), 0);
	            EntityLargeFireball entitylargefireball = new EntityLargeFireball(target.field_70170_p, target, accelX, accelY, accelZ);
	            entitylargefireball.field_92057_e = 2;
	            entitylargefireball.field_70165_t = target.field_70165_t;
	            entitylargefireball.field_70163_u = target.field_70163_u + target.field_70131_O / 2.0F;
	            entitylargefireball.field_70161_v = target.field_70161_v;
	            target.field_70170_p.func_72838_d(entitylargefireball);
	            
	            ghast.func_175454_a(false);
	            PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketGhastAttacking(player, false), target.field_71093_bK);
				ghast.field_70770_ap = 0;
			}
		}
	}
}
