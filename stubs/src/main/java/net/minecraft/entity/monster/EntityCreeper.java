package net.minecraft.entity.monster;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for Minecraft's creeper: its state, fuse, radius and the powered tag. */
public class EntityCreeper extends EntityMob {
	private int field_70833_d;
	private int field_82226_g = 3;
	private int state = -1;
	private boolean powered;

	public EntityCreeper(World world) {
		super(world);
	}

	public int func_70832_p() {
		return state;
	}

	public void func_70829_a(int state) {
		this.state = state;
	}

	public boolean func_70830_n() {
		return powered;
	}

	/** The fuse burns while the creeper swells and cools while it doesn't. */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		field_70833_d = Math.max(0, Math.min(30, field_70833_d + state));
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74757_a("powered", powered);
		compound.func_74774_a("ExplosionRadius", (byte) field_82226_g);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.powered = compound.func_74767_n("powered");
		if (compound.func_74764_b("ExplosionRadius")) { this.field_82226_g = compound.func_74771_c("ExplosionRadius"); }
	}
}
