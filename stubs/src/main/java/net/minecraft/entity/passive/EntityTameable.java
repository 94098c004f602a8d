package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** Stand-in for Minecraft's tameable animal: owner and sitting. */
public abstract class EntityTameable extends EntityAnimal {
	private EntityLivingBase owner;
	private boolean sitting;

	public EntityTameable(World world) {
		super(world);
	}

	public EntityLivingBase func_70902_q() {
		return owner;
	}

	/**
	 * Minecraft's reads a separate tamed flag, not the owner.
	 */
	public boolean func_70909_n() {
		return owner != null;
	}

	public boolean func_70906_o() {
		return sitting;
	}

	public void func_70904_g(boolean sitting) {
		this.sitting = sitting;
	}
}
