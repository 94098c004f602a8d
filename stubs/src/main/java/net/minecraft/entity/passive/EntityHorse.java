package net.minecraft.entity.passive;

import net.minecraft.world.World;

/** Stand-in for Minecraft's horse. */
public class EntityHorse extends AbstractHorse {
	public EntityHorse(World world) {
		super(world);
	}
}
