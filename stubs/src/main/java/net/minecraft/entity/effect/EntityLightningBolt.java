package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** Stand-in for Minecraft's lightning bolt. */
public class EntityLightningBolt extends Entity {
	/**
	 * effectOnly is ignored here, unlike Minecraft's.
	 */
	public EntityLightningBolt(World world, double x, double y, double z, boolean effectOnly) {
		super(world);
		this.func_70107_b(x, y, z);
	}
}
