package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/** Stand-in for Minecraft's squid: its body and tentacle animation angles. */
public class EntitySquid extends EntityLiving {
	public float field_70861_d;
	public float field_70859_f;
	public float field_70867_h;
	public float field_70866_j;
	public float field_70865_by;

	public EntitySquid(World world) {
		super(world);
		this.func_70105_a(0.8F, 0.8F);
	}
}
