package net.minecraft.entity.monster;

import net.minecraft.world.World;

/** Stand-in for Minecraft's wither skeleton. */
public class EntityWitherSkeleton extends AbstractSkeleton {
	public EntityWitherSkeleton(World world) {
		super(world);
	}
}
