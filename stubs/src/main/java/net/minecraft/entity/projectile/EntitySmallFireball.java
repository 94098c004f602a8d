/*
 * Adds nothing to the fireball base.
 */
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** Stand-in for Minecraft's SmallFireball. */
public class EntitySmallFireball extends EntityFireball {
	public EntitySmallFireball(World world) {
		super(world);
	}

	public EntitySmallFireball(World world, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
		super(world, shooter, accelX, accelY, accelZ);
	}
}
