package net.minecraft.entity.monster;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

/** Stand-in for Minecraft's polar bear: standing. */
public class EntityPolarBear extends EntityAnimal {
	/**
	 * Not synced to clients, unlike Minecraft's.
	 */
	private boolean standing;

	public EntityPolarBear(World world) {
		super(world);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110140_aT(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
	}

	public boolean func_189793_df() {
		return standing;
	}

	public void func_189794_p(boolean standing) {
		this.standing = standing;
	}
}
