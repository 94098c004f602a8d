package net.minecraft.entity.passive;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for Minecraft's ocelot: the CatType tag. */
public class EntityOcelot extends EntityTameable {
	/**
	 * Not synced to clients, unlike Minecraft's.
	 */
	private int catType;

	public EntityOcelot(World world) {
		super(world);
	}

	public int func_70913_u() {
		return catType;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74768_a("CatType", catType);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.catType = compound.func_74762_e("CatType");
	}
}
