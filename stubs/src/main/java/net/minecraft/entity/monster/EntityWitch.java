package net.minecraft.entity.monster;

import net.minecraft.world.World;

/** Stand-in for Minecraft's witch. */
public class EntityWitch extends EntityMob {
	public EntityWitch(World world) {
		super(world);
	}
}
