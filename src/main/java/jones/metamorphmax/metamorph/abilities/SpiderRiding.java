/*
 * Lets a player ride and steer a non-cave spider. A right-click on a spider whose func_184207_aI
 * is false, by a player whose func_184218_aH is false, registers an AIMountControl in the spider's
 * field_70714_bg and mounts the player. After that, each update while the player's func_184187_bx
 * is an EntitySpider copies the player's yaw and half the pitch onto the spider. It also sets the
 * spider's horizontal motion from the player's strafe and forward input, scaled by a speed stat.
 * All of this runs only where field_72995_K is false.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.MathHelper;

public class SpiderRiding extends OnRightClickAbility
{
	@Override
	public void update(EntityLivingBase target) {
		if (!(target instanceof EntityPlayer))
			return;		
		if (!target.field_70170_p.field_72995_K)
		{	
			EntityPlayer player = (EntityPlayer)target;
			if (!(player.func_184187_bx() instanceof EntitySpider))
				return;
			EntitySpider spiderMount = (EntitySpider)player.func_184187_bx();
			
			// The effect is added for 100 ticks only when func_70660_b finds none, so it is
			// renewed when it runs out rather than every update.
			if (spiderMount.func_70660_b(MobEffects.field_76428_l) == null)
				spiderMount.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 100, 0, false, false));
			
			// Yaw goes into field_70177_z, field_70126_B and func_70034_d so the spider's stored
			// angles all match the player's.
			spiderMount.field_70177_z = player.field_70177_z;
			spiderMount.field_70126_B = spiderMount.field_70177_z;
			spiderMount.field_70125_A = player.field_70125_A * 0.5f;			
			spiderMount.func_70034_d(spiderMount.field_70177_z);
			// Speed comes from MetamorphMax.calculateSpeedStat on the spider itself, with 0.35 as
			// the base.
			double speed = MetamorphMax.calculateSpeedStat(spiderMount, 0.35D);
			
			// Rotates the input by the player's yaw: at yaw 0, sin is 0 and cos is 1, so forward
			// input 1 gives field_70179_y equal to speed and field_70159_w equal to 0.
			float angle = (float)(target.field_70177_z / 180.0F * Math.PI);
	        float sin = MathHelper.func_76126_a(angle);
	        float cos = MathHelper.func_76134_b(angle);
			spiderMount.field_70159_w = (target.field_70702_br * cos - target.field_191988_bg * sin) * speed;
			spiderMount.field_70179_y = (target.field_191988_bg * cos + target.field_70702_br * sin) * speed;		
		}		
	}
	
	@Override
	public void onRightClick(EntityPlayer target, Entity clickedOnTarget, ItemStack itemStackUsed)
	{
		// EntityCaveSpider is a subclass of EntitySpider, so it must be excluded explicitly.
		if (clickedOnTarget instanceof EntitySpider && !(clickedOnTarget instanceof EntityCaveSpider)) {
			if (target.field_70170_p.field_72995_K) return;
			EntitySpider spider = (EntitySpider)clickedOnTarget;
			if (!spider.func_184207_aI() && !target.func_184218_aH())
			{
				spider.field_70714_bg.func_75776_a(3, new AIMountControl(spider));
				target.func_184220_m(spider);
			}
		}
	}
	
    /**
     * AI task whose only job is to be selected while the spider has a rider; its tick body is
     * empty.
     */
    static class AIMountControl extends EntityAIBase
    {
        private final EntityLiving parentEntity;

        public AIMountControl(EntityLiving mobIn)
        {
            this.parentEntity = mobIn;
            this.func_75248_a(1);
        }

        /**
         * Returns whether the EntityAIBase should begin execution.
         */
        public boolean func_75250_a()
        {
            // Starts only while func_184207_aI is true on the parent spider.
            return this.parentEntity.func_184207_aI();
        }

        /**
         * Keep ticking a continuous task that has already been started
         */
        public void func_75246_d()
        {

        }
    }
}
