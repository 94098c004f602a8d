package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Stand-in for Minecraft's vex: charging, owner, bound origin and limited life. */
public class EntityVex extends EntityMob {
	private boolean charging;
	private EntityLiving owner;
	private BlockPos boundOrigin;
	private int limitedLifeTicks;

	public EntityVex(World world) {
		super(world);
	}

	public boolean func_190647_dj() {
		return charging;
	}

	public void func_190648_a(boolean charging) {
		this.charging = charging;
	}

	public void func_190658_a(EntityLiving owner) {
		this.owner = owner;
	}

	public void func_190651_g(BlockPos origin) {
		this.boundOrigin = origin;
	}

	/**
	 * Never counted down here; Minecraft's vex starves once they run out.
	 */
	public void func_190653_a(int ticks) {
		this.limitedLifeTicks = ticks;
	}
}
