package twilightforest.entity.passive;

import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.world.World;

/** Stand-in for Twilight Forest's bighorn sheep. */
public class EntityTFBighorn extends EntitySheep {
	public EntityTFBighorn(World world) {
		super(world);
	}
}
