package net.minecraft.entity.monster;

import net.minecraft.world.World;

/** Stand-in for Minecraft's silverfish. */
public class EntitySilverfish extends EntityMob {
	/**
	 * Sets no size, unlike Minecraft's silverfish.
	 */
	public EntitySilverfish(World world) {
		super(world);
	}
}
