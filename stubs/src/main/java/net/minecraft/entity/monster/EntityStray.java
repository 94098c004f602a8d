package net.minecraft.entity.monster;

import net.minecraft.world.World;

/** Stand-in for Minecraft's stray. */
public class EntityStray extends AbstractSkeleton {
	public EntityStray(World world) {
		super(world);
	}
}
