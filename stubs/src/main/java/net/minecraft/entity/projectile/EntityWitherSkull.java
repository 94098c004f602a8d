/*
 * Adds only a stored invulnerable flag to the fireball base.
 */
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** Stand-in for Minecraft's WitherSkull. */
public class EntityWitherSkull extends EntityFireball {
	private boolean invulnerable;

	public EntityWitherSkull(World world) {
		super(world);
	}

	public EntityWitherSkull(World world, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
		super(world, shooter, accelX, accelY, accelZ);
	}

	public void func_82343_e(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}
}
