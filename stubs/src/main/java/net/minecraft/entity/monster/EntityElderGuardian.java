package net.minecraft.entity.monster;

import net.minecraft.world.World;

/** Stand-in for Minecraft's elder guardian. */
public class EntityElderGuardian extends EntityGuardian {
	public EntityElderGuardian(World world) {
		super(world);
	}
}
