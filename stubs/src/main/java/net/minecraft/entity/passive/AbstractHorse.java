package net.minecraft.entity.passive;

import net.minecraft.world.World;

/** Stand-in for Minecraft's horse base: rearing. */
public abstract class AbstractHorse extends EntityAnimal {
	/**
	 * Not synced to clients, unlike Minecraft's.
	 */
	private boolean rearing;

	public AbstractHorse(World world) {
		super(world);
	}

	public boolean func_110209_cd() {
		return rearing;
	}

	public void func_110219_q(boolean rearing) {
		this.rearing = rearing;
	}
}
