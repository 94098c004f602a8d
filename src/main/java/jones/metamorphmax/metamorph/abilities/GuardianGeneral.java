package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;
import jones.metamorphmax.network.client.PacketGuardianSwimmingServer;
import jones.metamorphmax.network.client.PacketGuardianTarget;
import jones.metamorphmax.network.client.PacketGuardianThorns;
import jones.metamorphmax.util.handlers.PacketHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityElderGuardian;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class GuardianGeneral extends AttackedAbility
{

	@Override
	public void update(EntityLivingBase target) {
		//Client Side
		if (target.world.isRemote && target == Minecraft.getMinecraft().player)
		{
			//Swimming
			if (target.isInWater() && (target.moveForward != 0 || target.moveStrafing != 0)) {
				PacketHandler.PACKET_HANDLER_INSTANCE.sendToServer(new PacketGuardianSwimmingServer((EntityPlayer) target, true, target.dimension));
			}
			else
			{
				PacketHandler.PACKET_HANDLER_INSTANCE.sendToServer(new PacketGuardianSwimmingServer((EntityPlayer) target, false, target.dimension));
			}
			
			return;
		}
		
		//Laser Beam
		if (!target.world.isRemote){
			
			EntityPlayer player = (EntityPlayer) target;
			
			if (!(MetamorphMax.getMorphEntity(player) instanceof EntityGuardian)) {
				return; //failed to morph
			}
			EntityGuardian guardianMorph = (EntityGuardian) MetamorphMax.getMorphEntity(player);
			
			if (guardianMorph.hasTargetedEntity() && guardianMorph.getTargetedEntity() != null && !guardianMorph.getTargetedEntity().isDead) {
				PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketGuardianTarget(player, guardianMorph.getTargetedEntity()), target.dimension);
			}
			else {
				PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketGuardianTarget(player, null), target.dimension);
			}
		}
		
	}
	
	@Override
	public void onAttacked(EntityLivingBase target, LivingAttackEvent event) {
		//Thorns, detected on the client and applied by the server
		if (!target.world.isRemote) return;
		
		EntityPlayer player = (EntityPlayer)target;
		
		if (!(MetamorphMax.getMorphEntity(player) instanceof EntityGuardian)) return;
		
		EntityGuardian guardianMorph = (EntityGuardian) MetamorphMax.getMorphEntity(player);
		
		if (guardianMorph.isMoving() && guardianMorph.isInWater()) return;
		
		DamageSource source = event.getSource();
		if (!source.isExplosion() && !source.isMagicDamage())
		{
			int thorn_range = 1;
			
			if (guardianMorph instanceof EntityElderGuardian) thorn_range = 2;
			
			for (EntityLivingBase entity : target.world.<EntityLivingBase>getEntitiesWithinAABB(EntityLivingBase.class, new AxisAlignedBB(target.posX, target.posY, target.posZ, target.posX + 1.0D, target.posY + 1.0D, target.posZ + 1.0D).grow(thorn_range, thorn_range, thorn_range)))
			{
				if (entity == target) continue;
				if (entity == guardianMorph) continue;
				
				PacketHandler.PACKET_HANDLER_INSTANCE.sendToServer(new PacketGuardianThorns((EntityPlayer) target, entity));
			}
		}
	}
}
