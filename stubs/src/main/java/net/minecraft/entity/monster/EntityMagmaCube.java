package net.minecraft.entity.monster;

import net.minecraft.world.World;

/** Stand-in for Minecraft's magma cube. */
public class EntityMagmaCube extends EntitySlime {
	/**
	 * Not made immune to fire here, unlike Minecraft's magma cube.
	 */
	public EntityMagmaCube(World world) {
		super(world);
	}

	@Override
	protected int func_70805_n() {
		return super.func_70805_n() + 2;
	}
}
