package net.minecraft.entity.monster;

import net.minecraft.world.World;

/** Stand-in for Minecraft's cave spider. */
public class EntityCaveSpider extends EntitySpider {
	public EntityCaveSpider(World world) {
		super(world);
	}
}
