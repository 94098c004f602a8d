/*
 * Runs a spellcaster illager morph's spell on the server, using the morph entity's private
 * spellTicks, read and written by reflection, as the timer. Each tick the timer drops by one while
 * it is above 1. When the value read is 10, the spell fetched through getSpell is cast once. When
 * the value read is 1, the spell is cleared, the timer is zeroed and the change is broadcast.
 * Fangs are placed through spawnFangs, which searches down for a floor.
 */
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
		if (target.field_70170_p.field_72995_K) return;
		
		EntityPlayer player = (EntityPlayer) target;
		// Assumes the target is a player morphed into an EntitySpellcasterIllager; the casts throw
		// otherwise.
		EntitySpellcasterIllager illager = (EntitySpellcasterIllager) MetamorphMax.getMorphEntity(player);
		//spell tick
		int spellTimer = ReflectionHelper.getPrivateValue(EntitySpellcasterIllager.class, illager, "spellTicks", "field_193087_b");
		
		//cooldown
		if (spellTimer > 1 ) ReflectionHelper.setPrivateValue(EntitySpellcasterIllager.class, illager, spellTimer - 1, "spellTicks", "field_193087_b");
		
		// The check uses the value read before the decrement. From a stored 12, the reads go 12,
		// 11, 10, so the spell fires on the third tick, and the read of 1 comes nine ticks after
		// that.
		if (spellTimer == 10)
		{
			EntitySpellcasterIllager.SpellType spell = null;
			
			try {
				// Any reflection failure is swallowed and leaves spell null, which returns below.
				spell = (EntitySpellcasterIllager.SpellType)getSpell.invoke(illager);
			} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {}
			
			if (spell == null || spell == EntitySpellcasterIllager.SpellType.NONE) {return;}
			
			if (spell == EntitySpellcasterIllager.SpellType.FANGS)
			{	
				// Needs EntityUtils.getTargetEntity, with reach 32, to return a living entity;
				// otherwise nothing happens.
				Entity toAggro = EntityUtils.getTargetEntity(target, 32d);
				if (toAggro instanceof EntityLivingBase)
				{
					EntityLivingBase aggroMob = (EntityLivingBase) toAggro;
					// These bound the floor search in spawnFangs: from one block above the higher
					// entity down to about one below the lower.
					double minY = Math.min(aggroMob.field_70163_u, target.field_70163_u);
			        double maxY = Math.max(aggroMob.field_70163_u, target.field_70163_u) + 1.0D;
			        float yaw = (float)MathHelper.func_181159_b(aggroMob.field_70161_v - target.field_70161_v, aggroMob.field_70165_t - target.field_70165_t);
			        // Below 9.0 the fangs ring the caster. Five go at radius 1.5, spaced 0.4π
			        // apart with no delay. Then eight go at radius 2.5, spaced π/4 apart, offset
			        // by 1.2566371, with delay 3.
			        if (target.func_70068_e(aggroMob) < 9.0D)
			        {	
			        	for (int i = 0; i < 5; ++i)
			            {
			                float fangYaw = yaw + i * (float)Math.PI * 0.4F;
			                this.spawnFangs(target.field_70165_t + MathHelper.func_76134_b(fangYaw) * 1.5D, target.field_70161_v + MathHelper.func_76126_a(fangYaw) * 1.5D, minY, maxY, fangYaw, 0, target);
			            }
			            for (int k = 0; k < 8; ++k)
			            {
			                float fangYaw = yaw + k * (float)Math.PI * 2.0F / 8.0F + 1.2566371F;
			                this.spawnFangs(target.field_70165_t + MathHelper.func_76134_b(fangYaw) * 2.5D, target.field_70161_v + MathHelper.func_76126_a(fangYaw) * 2.5D, minY, maxY, fangYaw, 3, target);
			            }
			        }
			        else
			        {  
			            // Otherwise a line of 16 fangs runs toward the mob at 1.25, 2.5 and so on
			            // up to 20 blocks, each delayed one tick more than the last.
			            for (int l = 0; l < 16; ++l)
			            {
			                double distance = 1.25D * (l + 1);
			                this.spawnFangs(target.field_70165_t + MathHelper.func_76134_b(yaw) * distance, target.field_70161_v + MathHelper.func_76126_a(yaw) * distance, minY, maxY, yaw, l, target);
			            }
			        }
			        // Unlike the other three spells, this branch adds no MOB_ABILITY_COOLDOWN
			        // effect.
			        illager.func_184185_a(SoundEvents.field_191247_bq, 1.0F, 1.0F);
				}
			}
			else if (spell == EntitySpellcasterIllager.SpellType.SUMMON_VEX)
			{
				Entity toAggro = EntityUtils.getTargetEntity(target, 32d);
				if (toAggro instanceof EntityLivingBase)
				{
					EntityLivingBase aggroMob = (EntityLivingBase) toAggro;
					// All three vexes spawn at the same spot, two blocks back on x and z and one
					// block up from the caster.
					BlockPos blockpos = new BlockPos(target).func_177982_a(-2, 1, -2);
	
	                for (int i = 0; i < 3; ++i)
	                {
	                    EntityVex entityvex = new EntityVex(target.field_70170_p);
	                    entityvex.func_174828_a(blockpos, 0.0F, 0.0F);
	                    entityvex.func_180482_a(target.field_70170_p.func_175649_E(blockpos), null);
	                    entityvex.func_190651_g(blockpos);
	                    entityvex.func_190658_a(illager);
	                    illager.func_70624_b(aggroMob);
	                    entityvex.func_190653_a(300);
	                    target.field_70170_p.func_72838_d(entityvex);
	                }
					illager.func_184185_a(SoundEvents.field_191248_br, 1.0f, 1.0f);
					// 20 * 17 gives a 340-tick cooldown, applied only when a target was found.
					target.func_70690_d(new PotionEffect(PotionInit.MOB_ABILITY_COOLDOWN, 20 * 17, 0, false, false));
				}
			}
			else if (spell == EntitySpellcasterIllager.SpellType.BLINDNESS){
				Entity toAggro = EntityUtils.getTargetEntity(target, 32d);
				if (toAggro instanceof EntityLivingBase)
				{
					EntityLivingBase aggroMob = (EntityLivingBase) toAggro;
					// The mob gets field_76440_q for 400 ticks, while the caster's cooldown is
					// only 60.
					aggroMob.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 20 * 20));
					illager.func_184185_a(SoundEvents.field_193784_dd, 1.0f, 1.0f);
					target.func_70690_d(new PotionEffect(PotionInit.MOB_ABILITY_COOLDOWN, 60, 0, false, false));
				}
			}
			else if (spell == EntitySpellcasterIllager.SpellType.DISAPPEAR){
				// Needs no target: the caster gets field_76441_p and the cooldown, both for 1200
				// ticks.
				target.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 20 * 60));
				illager.func_184185_a(SoundEvents.field_193784_dd, 1.0f, 1.0f);
				target.func_70690_d(new PotionEffect(PotionInit.MOB_ABILITY_COOLDOWN, 20 * 60, 0, false, false));
			}
		}
		else if (spellTimer == 1)
		{
			// Storing 0 stops the decrement and keeps both checks above from firing until
			// spellTicks is raised again.
			illager.func_193081_a(EntitySpellcasterIllager.SpellType.NONE);
			ReflectionHelper.setPrivateValue(EntitySpellcasterIllager.class, illager, 0, "spellTicks", "field_193087_b");
			PacketHandler.PACKET_HANDLER_INSTANCE.sendToDimension(new PacketIllagerSpell(player, 0), target.field_71093_bK);
		}
	}
	
	/**
	 * Walks down one block at a time from maxY. It stops at the first position where func_175677_d
	 * is false for the block but true for the block beneath. A non-empty block there raises the
	 * spawn height by the top of its func_185890_d box.
	 */
	public void spawnFangs(double x, double z, double minY, double maxY, float yaw, int warmupDelay, EntityLivingBase target) {
        BlockPos blockpos = new BlockPos(x, maxY, z);
        boolean foundGround = false;
        double blockTop = 0.0D;

        do
        {
            if (!target.field_70170_p.func_175677_d(blockpos, true) && target.field_70170_p.func_175677_d(blockpos.func_177977_b(), true))
            {
                if (!target.field_70170_p.func_175623_d(blockpos))
                {
                    IBlockState iblockstate = target.field_70170_p.func_180495_p(blockpos);
                    AxisAlignedBB axisalignedbb = iblockstate.func_185890_d(target.field_70170_p, blockpos);

                    if (axisalignedbb != null)
                    {
                        blockTop = axisalignedbb.field_72337_e;
                    }
                }

                foundGround = true;
                break;
            }

            blockpos = blockpos.func_177977_b();
        }
        while (blockpos.func_177956_o() >= MathHelper.func_76128_c(minY) - 1);

        if (foundGround)
        {
            EntityEvokerFangs entityevokerfangs = new EntityEvokerFangs(target.field_70170_p, x, blockpos.func_177956_o() + blockTop, z, yaw, warmupDelay, target);
            target.field_70170_p.func_72838_d(entityevokerfangs);
        }
    }
	
	/**
	 * Looked up once, when the class loads, under either of its two names with no parameters, and
	 * shared by every instance.
	 */
	public static Method getSpell = ReflectionHelper.findMethod(EntitySpellcasterIllager.class, "getSpellType", "func_193083_dm", new Class[0]);
}
