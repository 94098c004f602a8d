package net.minecraft.entity.monster;

import net.minecraft.world.World;

/** Stand-in for Minecraft's evoker. */
public class EntityEvoker extends EntitySpellcasterIllager {
	/**
	 * Sets no size or experience value, unlike Minecraft's evoker.
	 */
	public EntityEvoker(World world) {
		super(world);
	}
}
