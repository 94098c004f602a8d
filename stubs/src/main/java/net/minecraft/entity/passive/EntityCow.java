package net.minecraft.entity.passive;

import net.minecraft.world.World;

/** Stand-in for Minecraft's cow. */
public class EntityCow extends EntityAnimal {
	public EntityCow(World world) {
		super(world);
	}
}
