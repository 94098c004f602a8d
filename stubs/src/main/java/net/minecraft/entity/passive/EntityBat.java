package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for Minecraft's bat: hanging is bit 1 of the BatFlags tag, set on a new bat. */
public class EntityBat extends EntityLiving {
	private byte batFlags;

	public EntityBat(World world) {
		super(world);
		this.func_70105_a(0.5F, 0.9F);
		this.batFlags = 1; // a new bat hangs, as in Minecraft, until BatFlags says otherwise
	}

	public boolean func_82235_h() {
		return (batFlags & 1) != 0;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74774_a("BatFlags", batFlags);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.batFlags = compound.func_74771_c("BatFlags");
	}
}
