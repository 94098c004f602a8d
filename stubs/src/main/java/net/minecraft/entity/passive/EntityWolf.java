package net.minecraft.entity.passive;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for Minecraft's wolf: the Angry tag. */
public class EntityWolf extends EntityTameable {
	/**
	 * Only the Angry tag sets this; Minecraft's wolf keeps anger in synced flags.
	 */
	private boolean angry;

	public EntityWolf(World world) {
		super(world);
	}

	public boolean func_70919_bu() {
		return angry;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74757_a("Angry", angry);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.angry = compound.func_74767_n("Angry");
	}
}
