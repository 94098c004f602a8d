/*
 * Lacks Minecraft's flying movement and fall-damage immunity.
 */
package net.minecraft.entity;

import net.minecraft.world.World;

/** Stand-in for Minecraft's EntityFlying. */
public abstract class EntityFlying extends EntityLiving {
	public EntityFlying(World world) {
		super(world);
	}
}
