/*
 * Fires a wither skull from the target along its look direction on the server, with a 10-tick
 * cooldown between shots. The skull starts at the target's x and z and at 70% of its height, and
 * it has about a 5% chance of being made with func_82343_e(true). A player's func_184821_cY is
 * called after the skull spawns.
 */
package jones.metamorphmax.metamorph.actions;

import javax.annotation.Nullable;

import jones.metamorphmax.init.PotionInit;

import mchorse.metamorph.api.abilities.IAction;
import mchorse.metamorph.api.morphs.AbstractMorph;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class WitherSkull implements IAction
{
	@Override
	public void execute(EntityLivingBase target, @Nullable AbstractMorph morph)
	{
		World world = target.field_70170_p;

		if (world.field_72995_K || target.func_70660_b(PotionInit.MOB_ABILITY_COOLDOWN) != null)
		{
			return;
		}

		target.func_70690_d(new PotionEffect(PotionInit.MOB_ABILITY_COOLDOWN, 10, 0, false, false));

		Vec3d look = target.func_70676_i(1.0f);
		double scale = 4.0D;
		// Each acceleration component is the look component times 4; for example, a look of (0, 0,
		// 1) gives (0, 0, 4).
		double accelX = look.field_72450_a * scale;
		double accelY = look.field_72448_b * scale;
		double accelZ = look.field_72449_c * scale;

		world.func_180498_a((EntityPlayer) null, 1024, new BlockPos(target), 0);
		EntityWitherSkull witherSkull = new EntityWitherSkull(world, target, accelX, accelY, accelZ);
		// The position is overwritten after construction. For example, a 1.8-high target at y 64
		// starts the skull at y 64 + 1.26 = 65.26.
		witherSkull.field_70165_t = target.field_70165_t;
		witherSkull.field_70163_u = target.field_70163_u + target.field_70131_O * 0.7D;
		witherSkull.field_70161_v = target.field_70161_v;

		// nextFloat returns a value in [0, 1), so values below 0.05 give a 5% chance.
		if (target.func_70681_au().nextFloat() < 0.05) //invulnerable skull
		{
			witherSkull.func_82343_e(true);
		}

		// The skull is spawned only after its position and flag are set, so it enters the world
		// already configured.
		world.func_72838_d(witherSkull);

		if (target instanceof EntityPlayer) //reset attack cooldown
		{
			((EntityPlayer) target).func_184821_cY();
		}
	}
}
