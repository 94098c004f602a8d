/*
 * When a morphed player looses a bow with no ammo, on a world whose field_72995_K is false, fires
 * a non-pickup EntityTippedArrow shaped by the skeleton morph's type. A wither skeleton morph
 * calls func_70015_d(100) on the arrow, and a stray morph attaches a 600-tick
 * MobEffects.field_76421_d effect. The bow's charge scales both func_190547_a and the launch
 * velocity.
 */
package jones.metamorphmax.metamorph.abilities;

import jones.metamorphmax.MetamorphMax;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.AbstractSkeleton;
import net.minecraft.entity.monster.EntityStray;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;

public class SkeletonArrow extends ArrowLooseAbility
{
	@Override
	public void onArrowLoose(EntityLivingBase target, ArrowLooseEvent event) 
	{
		if (target.field_70170_p.field_72995_K) return;
		// With ammo present this returns at once and normal bow firing goes ahead, so this path
		// only runs for an empty quiver.
		if (event.hasAmmo()) return;
		EntityPlayer player = (EntityPlayer) target;
		EntityLivingBase morph = MetamorphMax.getMorphEntity(player);
		// Players not in an AbstractSkeleton morph get nothing from a no-ammo shot.
		if (!(morph instanceof AbstractSkeleton)) return;
		AbstractSkeleton skeleton = (AbstractSkeleton)morph;
		EntityTippedArrow entityarrow = new EntityTippedArrow(player.field_70170_p, player);
		// DISALLOWED stops the spawned arrow from being picked up, so the free shot yields no
		// item.
		entityarrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
		entityarrow.func_190547_a(target, Math.min(event.getCharge() * 0.03f, 1.0F));
	
		if (skeleton instanceof EntityWitherSkeleton)
			entityarrow.func_70015_d(100);
		if (skeleton instanceof EntityStray)
			entityarrow.func_184558_a(new PotionEffect(MobEffects.field_76421_d, 600));
	    
	    skeleton.func_184185_a(SoundEvents.field_187866_fi, 1.0F, 1.0F);
	    // Velocity is charge * 0.09 up to a full draw's 3.0, e.g. charge 20 gives 1.8;
	    // func_190547_a above gets a third of that factor (0.6).
	    entityarrow.func_184547_a(player, player.field_70125_A, player.field_70177_z, 0.0F, Math.min(event.getCharge() * 0.03F, 1.0F) * 3.0F, 1.0F);
	    // The arrow is added to the world only after its effects, heading and speed are all set.
	    player.field_70170_p.func_72838_d(entityarrow);
	}
}
