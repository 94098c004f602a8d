/*
 * Holds the thrower and the potion stack, and throws with no spread.
 */
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** Stand-in for Minecraft's thrown potion: its thrower, potion stack and throw. */
public class EntityPotion extends Entity {
	private EntityLivingBase thrower;
	private ItemStack potion = ItemStack.field_190927_a;

	public EntityPotion(World world) {
		super(world);
	}

	public EntityPotion(World world, EntityLivingBase thrower, ItemStack potion) {
		super(world);
		this.thrower = thrower;
		this.potion = potion;
		this.func_70107_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v);
	}

	public ItemStack func_184543_l() {
		return potion;
	}

	/** Throws along the direction at the given speed. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		// Inaccuracy is ignored here, while Minecraft adds random spread to the direction.
		double length = Math.sqrt(x * x + y * y + z * z);
		this.field_70159_w = x / length * velocity;
		this.field_70181_x = y / length * velocity;
		this.field_70179_y = z / length * velocity;
	}
}
