package net.minecraft.entity.monster;

import net.minecraft.entity.EntityFlying;
import net.minecraft.world.World;

/** Stand-in for Minecraft's ghast: attacking. */
public class EntityGhast extends EntityFlying {
	/**
	 * Not synced to clients, unlike Minecraft's.
	 */
	private boolean attacking;

	public EntityGhast(World world) {
		super(world);
	}

	public boolean func_110182_bF() {
		return attacking;
	}

	public void func_175454_a(boolean attacking) {
		this.attacking = attacking;
	}
}
