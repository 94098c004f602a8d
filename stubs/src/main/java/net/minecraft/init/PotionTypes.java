/*
 * Builds six potion types, and healing and harming carry no effect here, unlike Minecraft's
 * instant ones.
 */
package net.minecraft.init;

import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;

/** Stand-in for Minecraft's potion types: the ones the mod names. */
public class PotionTypes {
	public static final PotionType field_185243_o = new PotionType("minecraft:swiftness", new PotionEffect(MobEffects.field_76424_c, 3600));
	public static final PotionType field_185246_r = new PotionType("minecraft:slowness", new PotionEffect(MobEffects.field_76421_d, 1800));
	public static final PotionType field_185250_v = new PotionType("minecraft:healing");
	public static final PotionType field_185252_x = new PotionType("minecraft:harming");
	public static final PotionType field_185254_z = new PotionType("minecraft:poison", new PotionEffect(MobEffects.field_76436_u, 900));
	public static final PotionType field_185226_I = new PotionType("minecraft:weakness", new PotionEffect(MobEffects.field_76437_t, 1800));
}
