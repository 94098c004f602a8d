package net.minecraft.entity.monster;

import net.minecraft.world.World;

/** Stand-in for Minecraft's vindicator: its aggressive look. */
public class EntityVindicator extends EntityMob {
	/**
	 * Not synced to clients, unlike Minecraft's.
	 */
	private boolean aggressive;

	public EntityVindicator(World world) {
		super(world);
	}

	public void func_190636_a(boolean aggressive) {
		this.aggressive = aggressive;
	}

	public boolean func_190639_o() {
		return aggressive;
	}
}
