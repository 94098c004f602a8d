package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for Minecraft's zombie pigman: its anger. */
public class EntityPigZombie extends EntityZombie {
	private int angerLevel;

	public EntityPigZombie(World world) {
		super(world);
	}

	private void func_70835_c(Entity target) {
		this.angerLevel = 400 + this.field_70146_Z.nextInt(400);
		if (target instanceof EntityLivingBase) { this.func_70604_c((EntityLivingBase) target); }
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		// No HurtBy tag, unlike Minecraft's, which also saves the anger target.
		compound.func_74777_a("Anger", (short) angerLevel);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.angerLevel = compound.func_74765_d("Anger");
	}
}
