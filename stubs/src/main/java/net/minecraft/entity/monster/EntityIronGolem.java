package net.minecraft.entity.monster;

import net.minecraft.world.World;

/** Stand-in for Minecraft's iron golem. */
public class EntityIronGolem extends EntityGolem {
	public EntityIronGolem(World world) {
		super(world);
	}
}
