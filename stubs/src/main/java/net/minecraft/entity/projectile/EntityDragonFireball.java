/*
 * Adds nothing to the fireball base.
 */
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** Stand-in for Minecraft's DragonFireball. */
public class EntityDragonFireball extends EntityFireball {
	public EntityDragonFireball(World world) {
		super(world);
	}

	public EntityDragonFireball(World world, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
		super(world, shooter, accelX, accelY, accelZ);
	}
}
