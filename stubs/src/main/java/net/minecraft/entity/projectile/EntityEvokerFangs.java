/*
 * Keeps the fangs' place, delay and caster, but nothing ticks or bites.
 */
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** Stand-in for Minecraft's evoker fangs: where, when and whose. */
public class EntityEvokerFangs extends Entity {
	private int warmupDelayTicks;
	private EntityLivingBase caster;

	public EntityEvokerFangs(World world) {
		super(world);
	}

	public EntityEvokerFangs(World world, double x, double y, double z, float yaw, int warmupDelay, EntityLivingBase caster) {
		super(world);
		this.warmupDelayTicks = warmupDelay;
		this.caster = caster;
		this.field_70177_z = yaw * (180F / (float) Math.PI);
		this.func_70107_b(x, y, z);
	}

}
