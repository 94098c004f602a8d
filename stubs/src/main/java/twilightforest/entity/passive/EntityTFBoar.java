package twilightforest.entity.passive;

import net.minecraft.entity.passive.EntityPig;
import net.minecraft.world.World;

/** Stand-in for Twilight Forest's wild boar. */
public class EntityTFBoar extends EntityPig {
	public EntityTFBoar(World world) {
		super(world);
	}
}
