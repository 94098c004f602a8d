package net.minecraft.entity.monster;

import net.minecraft.world.World;

/** Stand-in for Minecraft's illusioner. */
public class EntityIllusionIllager extends EntitySpellcasterIllager {
	/**
	 * Sets no size or experience value, unlike Minecraft's illusioner.
	 */
	public EntityIllusionIllager(World world) {
		super(world);
	}
}
