package net.minecraft.entity.monster;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for Minecraft's enderman: the carried block, named by the carried tag. */
public class EntityEnderman extends EntityMob {
	private IBlockState heldBlock;

	public EntityEnderman(World world) {
		super(world);
	}

	public IBlockState func_175489_ck() {
		return heldBlock;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		// Only the name is saved; Minecraft also saves carriedData for the state.
		if (heldBlock != null) { compound.func_74778_a("carried", heldBlock.func_177230_c().getRegistryName().toString()); }
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		Block block = compound.func_74764_b("carried") ? Block.func_149684_b(compound.func_74779_i("carried")) : null;
		this.heldBlock = block == null ? null : block.func_176223_P();
	}
}
