package net.minecraft.entity.monster;

import net.minecraft.world.World;

/** Stand-in for Minecraft's skeleton. */
public class EntitySkeleton extends AbstractSkeleton {
	public EntitySkeleton(World world) {
		super(world);
	}
}
