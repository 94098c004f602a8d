package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

/** Stand-in for Minecraft's golem base. */
public class EntityGolem extends EntityCreature {
	public EntityGolem(World world) {
		super(world);
	}
}
