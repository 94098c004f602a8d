/*
 * Keeps added effects in the order they were added, duplicates included.
 */
package net.minecraft.entity.projectile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/** Stand-in for Minecraft's tipped arrow: the effects it carries. */
public class EntityTippedArrow extends EntityArrow {
	public final List<PotionEffect> customPotionEffects = new ArrayList<PotionEffect>();

	public EntityTippedArrow(World world) {
		super(world);
	}

	public EntityTippedArrow(World world, EntityLivingBase shooter) {
		super(world, shooter);
	}

	public void func_184558_a(PotionEffect effect) {
		customPotionEffects.add(effect);
	}
}
