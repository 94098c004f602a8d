package net.minecraft.entity.monster;

import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

/** Stand-in for Minecraft's polar bear: standing. */
public class EntityPolarBear extends EntityAnimal {
	private boolean standing;

	public EntityPolarBear(World world) {
		super(world);
	}

	public boolean func_189793_df() {
		return standing;
	}

	public void func_189794_p(boolean standing) {
		this.standing = standing;
	}
}
