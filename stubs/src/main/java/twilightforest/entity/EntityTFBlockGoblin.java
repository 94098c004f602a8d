package twilightforest.entity;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

/** Stand-in for Twilight Forest's block goblin: throwing its block. */
public class EntityTFBlockGoblin extends EntityMob {
	private boolean throwing;

	public EntityTFBlockGoblin(World world) {
		super(world);
	}

	public boolean isThrowing() {
		return throwing;
	}

	public void setThrowing(boolean throwing) {
		this.throwing = throwing;
	}
}
