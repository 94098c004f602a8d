/*
 * Splits guardian morph behaviour by side. On the client, only for the local player, each tick
 * tells the server whether the player is moving in water. On the server, each tick broadcasts the
 * morph's laser target, or null, to the dimension. When the player is attacked, the client sends
 * the server one thorns packet per nearby living entity.
 */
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
		if (target.field_70170_p.field_72995_K && target == Minecraft.func_71410_x().field_71439_g)
		{
			//Swimming
			if (target.func_70090_H() && (target.field_191988_bg != 0 || target.field_70702_br != 0)) {
				// Sent every client tick: true only while func_70090_H holds and either movement
				// input is non-zero. The return below keeps the client out of the server branch.
				PacketHandler.PACKET_HANDLER_INSTANCE.sendToServer(new PacketGuardianSwimmingServer((EntityPlayer) target, true, target.field_71093_bK));
			}
			else
			{
				PacketHandler.PACKET_HANDLER_INSTANCE.sendToServer(new PacketGuardianSwimmingServer((EntityPlayer) target, false, target.field_71093_bK));
			}
			
			return;
		}
		
		//Laser Beam
		if (!target.field_70170_p.field_72995_K){
			
			EntityPlayer player = (EntityPlayer) target;
			
			if (!(MetamorphMax.getMorphEntity(player) instanceof EntityGuardian)) {
				return; //failed to morph
			}
			EntityGuardian guardianMorph = (EntityGuardian) MetamorphMax.getMorphEntity(player);
			
			// A target is sent only while func_175474_cn holds and func_175466_co returns an
			// entity whose field_70128_L is false; otherwise null is sent, so every tick carries a
			// definite value.
			if (guardianMorph.func_175474_cn() && guardianMorph.func_175466_co() != null && !guardianMorph.func_175466_co().field_70128_L) {
				PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketGuardianTarget(player, guardianMorph.func_175466_co()), target.field_71093_bK);
			}
			else {
				PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketGuardianTarget(player, null), target.field_71093_bK);
			}
		}
		
	}
	
	@Override
	public void onAttacked(EntityLivingBase target, LivingAttackEvent event) {
		//Thorns, detected on the client and applied by the server
		if (!target.field_70170_p.field_72995_K) return;
		
		// Assumes the attacked entity is a player; the cast throws otherwise.
		EntityPlayer player = (EntityPlayer)target;
		
		if (!(MetamorphMax.getMorphEntity(player) instanceof EntityGuardian)) return;
		
		EntityGuardian guardianMorph = (EntityGuardian) MetamorphMax.getMorphEntity(player);
		
		// No thorns while func_175472_n holds and the morph is in water.
		if (guardianMorph.func_175472_n() && guardianMorph.func_70090_H()) return;
		
		DamageSource source = event.getSource();
		// Damage whose source answers true to func_94541_c or func_82725_o triggers no thorns.
		if (!source.func_94541_c() && !source.func_82725_o())
		{
			int thorn_range = 1;
			
			// Elder guardians widen the search box by 2 on each axis instead of 1.
			if (guardianMorph instanceof EntityElderGuardian) thorn_range = 2;
			
			for (EntityLivingBase entity : target.field_70170_p.<EntityLivingBase>func_72872_a(EntityLivingBase.class, new AxisAlignedBB(target.field_70165_t, target.field_70163_u, target.field_70161_v, target.field_70165_t + 1.0D, target.field_70163_u + 1.0D, target.field_70161_v + 1.0D).func_72314_b(thorn_range, thorn_range, thorn_range)))
			{
				// The player and its own morph entity are skipped; every other living entity in
				// the box gets its own packet.
				if (entity == target) continue;
				if (entity == guardianMorph) continue;
				
				PacketHandler.PACKET_HANDLER_INSTANCE.sendToServer(new PacketGuardianThorns(player, entity));
			}
		}
	}
}
