package net.minecraft.entity.passive;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for Minecraft's chicken: the egg lay timer and jockey flag. */
public class EntityChicken extends EntityAnimal {
	/**
	 * Not counted down here; in Minecraft an adult lays an egg when it reaches zero.
	 */
	public int field_70887_j;
	private boolean chickenJockey;

	public EntityChicken(World world) {
		super(world);
		this.func_70105_a(0.4F, 0.7F);
		this.field_70887_j = this.field_70146_Z.nextInt(6000) + 6000;
	}

	public boolean func_152116_bZ() {
		return chickenJockey;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74757_a("IsChickenJockey", chickenJockey);
		compound.func_74768_a("EggLayTime", field_70887_j);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.chickenJockey = compound.func_74767_n("IsChickenJockey");
		if (compound.func_74764_b("EggLayTime")) { this.field_70887_j = compound.func_74762_e("EggLayTime"); }
	}
}
