package net.minecraft.entity.passive;

import net.minecraft.world.World;

/** Stand-in for Minecraft's mooshroom. */
public class EntityMooshroom extends EntityCow {
	/**
	 * Sets no size, unlike Minecraft's mooshroom.
	 */
	public EntityMooshroom(World world) {
		super(world);
	}
}
