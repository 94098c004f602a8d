package net.minecraft.entity.monster;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.world.World;

/** Stand-in for Minecraft's skeleton base: aiming its bow. */
public abstract class AbstractSkeleton extends EntityMob implements IRangedAttackMob {
	/**
	 * Unlike Minecraft's, not synced to clients.
	 */
	private boolean swingingArms;

	public AbstractSkeleton(World world) {
		super(world);
	}

	@Override
	public void func_184724_a(boolean swingingArms) {
		this.swingingArms = swingingArms;
	}

	public boolean func_184725_db() {
		return swingingArms;
	}
}
