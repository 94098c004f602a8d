package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** Stand-in for Minecraft's slime: its size (the Size tag is size - 1) and contact damage. */
public class EntitySlime extends EntityLiving {
	private int size = 1;

	public EntitySlime(World world) {
		super(world);
	}

	public int func_70809_q() {
		return size;
	}

	protected int func_70805_n() {
		return size;
	}

	/** Hurts the target when it is within the slime's reach, by the slime's attack strength. */
	protected void func_175451_e(EntityLivingBase target) {
		double reach = 0.6D * size;
		if (this.func_70068_e(target) < reach * reach + 1.0D) {
			target.func_70097_a(DamageSource.func_76358_a(this), (float) this.func_70805_n());
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74768_a("Size", size - 1);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.size = Math.max(compound.func_74762_e("Size"), 0) + 1;
		this.func_70105_a(0.51000005F * size, 0.51000005F * size);
	}
}
