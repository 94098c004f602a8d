package net.minecraft.entity.monster;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for Minecraft's snow golem: the Pumpkin tag. */
public class EntitySnowman extends EntityGolem {
	/**
	 * Not synced to clients, unlike Minecraft's.
	 */
	private boolean pumpkin = true;

	public EntitySnowman(World world) {
		super(world);
	}

	public boolean func_184748_o() {
		return pumpkin;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74757_a("Pumpkin", pumpkin);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		if (compound.func_74764_b("Pumpkin")) { this.pumpkin = compound.func_74767_n("Pumpkin"); }
	}
}
