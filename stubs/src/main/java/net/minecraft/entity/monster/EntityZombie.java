package net.minecraft.entity.monster;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for Minecraft's zombie: the IsBaby tag. */
public class EntityZombie extends EntityMob {
	public EntityZombie(World world) {
		super(world);
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		// Always written; Minecraft writes IsBaby only for a baby.
		compound.func_74757_a("IsBaby", this.func_70631_g_());
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.setChildStandIn(compound.func_74767_n("IsBaby"));
	}
}
