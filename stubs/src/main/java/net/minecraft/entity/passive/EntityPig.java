package net.minecraft.entity.passive;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for Minecraft's pig: the Saddle tag. */
public class EntityPig extends EntityAnimal {
	/**
	 * Not synced to clients, unlike Minecraft's.
	 */
	private boolean saddled;

	public EntityPig(World world) {
		super(world);
	}

	public boolean func_70901_n() {
		return saddled;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74757_a("Saddle", saddled);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.saddled = compound.func_74767_n("Saddle");
	}
}
