package jones.metamorphmax.metamorph.abilities;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import jones.metamorphmax.MetamorphMax;
import jones.metamorphmax.init.PotionInit;
import jones.metamorphmax.network.client.PacketIllagerSpell;
import jones.metamorphmax.util.handlers.PacketHandler;

import mchorse.metamorph.api.EntityUtils;
import mchorse.metamorph.api.abilities.Ability;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.monster.EntitySpellcasterIllager;
import net.minecraft.entity.monster.EntityVex;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityEvokerFangs;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class IllagerUpdater extends Ability
{
	@Override
	public void update(EntityLivingBase target) {
		if (target.world.isRemote) return;
		
		EntityPlayer player = (EntityPlayer) target;
		EntitySpellcasterIllager illager = (EntitySpellcasterIllager) MetamorphMax.getMorphEntity(player);
		//spell tick
		int spellTimer = ReflectionHelper.getPrivateValue(EntitySpellcasterIllager.class, illager, "spellTicks", "field_193087_b");
		
		//cooldown
		if (spellTimer > 1 ) ReflectionHelper.setPrivateValue(EntitySpellcasterIllager.class, illager, spellTimer - 1, "spellTicks", "field_193087_b");
		
		if (spellTimer == 10)
		{
			EntitySpellcasterIllager.SpellType spell = null;
			
			try {
				spell = (EntitySpellcasterIllager.SpellType)getSpell.invoke(illager);
			} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {}
			
			if (spell == null || spell == EntitySpellcasterIllager.SpellType.NONE) {return;}
			
			if (spell == EntitySpellcasterIllager.SpellType.FANGS)
			{	
				Entity toAggro = EntityUtils.getTargetEntity(target, 32d);
				if (toAggro instanceof EntityLivingBase)
				{
					EntityLivingBase aggroMob = (EntityLivingBase) toAggro;
					double d0 = Math.min(aggroMob.posY, target.posY);
			        double d2 = Math.max(aggroMob.posY, target.posY) + 1.0D;
			        float f = (float)MathHelper.atan2(aggroMob.posZ - target.posZ, aggroMob.posX - target.posX);
			        if (target.getDistanceSq(aggroMob) < 9.0D)
			        {	
			        	for (int i = 0; i < 5; ++i)
			            {
			                float f2 = f + i * (float)Math.PI * 0.4F;
			                this.spawnFangs(target.posX + (double)MathHelper.cos(f2) * 1.5D, target.posZ + (double)MathHelper.sin(f2) * 1.5D, d0, d2, f2, 0, target);
			            }
			            for (int k = 0; k < 8; ++k)
			            {
			                float f3 = f + k * (float)Math.PI * 2.0F / 8.0F + 1.2566371F;
			                this.spawnFangs(target.posX + (double)MathHelper.cos(f3) * 2.5D, target.posZ + (double)MathHelper.sin(f3) * 2.5D, d0, d2, f3, 3, target);
			            }
			        }
			        else
			        {  
			            for (int l = 0; l < 16; ++l)
			            {
			                double d3 = 1.25D * (double)(l + 1);
			                int j = 1 * l;
			                this.spawnFangs(target.posX + (double)MathHelper.cos(f) * d3, target.posZ + (double)MathHelper.sin(f) * d3, d0, d2, f, j, target);
			            }
			        }
			        illager.playSound(SoundEvents.field_191247_bq, 1.0F, 1.0F);
				}
			}
			else if (spell == EntitySpellcasterIllager.SpellType.SUMMON_VEX)
			{
				Entity toAggro = EntityUtils.getTargetEntity(target, 32d);
				if (toAggro instanceof EntityLivingBase)
				{
					EntityLivingBase aggroMob = (EntityLivingBase) toAggro;
					BlockPos blockpos = new BlockPos(target).add(-2, 1, -2);
	
	                for (int i = 0; i < 3; ++i)
	                {
	                    EntityVex entityvex = new EntityVex(target.world);
	                    entityvex.moveToBlockPosAndAngles(blockpos, 0.0F, 0.0F);
	                    entityvex.onInitialSpawn(target.world.getDifficultyForLocation(blockpos), (IEntityLivingData)null);
	                    entityvex.setBoundOrigin(blockpos);
	                    entityvex.setOwner(illager);
	                    illager.setAttackTarget(aggroMob);
	                    entityvex.setLimitedLife(300);
	                    target.world.spawnEntity(entityvex);
	                }
					illager.playSound(SoundEvents.field_191248_br, 1.0f, 1.0f);
					target.addPotionEffect(new PotionEffect(PotionInit.MOB_ABILITY_COOLDOWN, 20 * 17, 0, false, false));
				}
			}
			else if (spell == EntitySpellcasterIllager.SpellType.BLINDNESS){
				Entity toAggro = EntityUtils.getTargetEntity(target, 32d);
				if (toAggro instanceof EntityLivingBase)
				{
					EntityLivingBase aggroMob = (EntityLivingBase) toAggro;
					aggroMob.addPotionEffect(new PotionEffect(MobEffects.BLINDNESS, 20 * 20));
					illager.playSound(SoundEvents.field_193784_dd, 1.0f, 1.0f);
					target.addPotionEffect(new PotionEffect(PotionInit.MOB_ABILITY_COOLDOWN, 60, 0, false, false));
				}
			}
			else if (spell == EntitySpellcasterIllager.SpellType.DISAPPEAR){
				target.addPotionEffect(new PotionEffect(MobEffects.INVISIBILITY, 20 * 60));
				illager.playSound(SoundEvents.field_193784_dd, 1.0f, 1.0f);
				target.addPotionEffect(new PotionEffect(PotionInit.MOB_ABILITY_COOLDOWN, 20 * 60, 0, false, false));
			}
		}
		else if (spellTimer == 1)
		{
			illager.func_193081_a(EntitySpellcasterIllager.SpellType.NONE);
			ReflectionHelper.setPrivateValue(EntitySpellcasterIllager.class, illager, 0, "spellTicks", "field_193087_b");
			PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketIllagerSpell((EntityPlayer)target, 0), target.dimension);
		}
	}
	
	public void spawnFangs(double x, double z, double minY, double maxY, float yaw, int warmupDelay, EntityLivingBase target) {
        BlockPos blockpos = new BlockPos(x, maxY, z);
        boolean flag = false;
        double d0 = 0.0D;

        do
        {
            if (!target.world.isBlockNormalCube(blockpos, true) && target.world.isBlockNormalCube(blockpos.down(), true))
            {
                if (!target.world.isAirBlock(blockpos))
                {
                    IBlockState iblockstate = target.world.getBlockState(blockpos);
                    AxisAlignedBB axisalignedbb = iblockstate.getCollisionBoundingBox(target.world, blockpos);

                    if (axisalignedbb != null)
                    {
                        d0 = axisalignedbb.maxY;
                    }
                }

                flag = true;
                break;
            }

            blockpos = blockpos.down();
        }
        while (blockpos.getY() >= MathHelper.floor(minY) - 1);

        if (flag)
        {
            EntityEvokerFangs entityevokerfangs = new EntityEvokerFangs(target.world, x, (double)blockpos.getY() + d0, z, yaw, warmupDelay, target);
            target.world.spawnEntity(entityevokerfangs);
        }
    }
	
	public static Method getSpell = ReflectionHelper.findMethod(EntitySpellcasterIllager.class, "getSpellType", "func_193083_dm", new Class[0]);
}
