/*
 * Builds ten effects once, each from a name, a flag and an int.
 */
package net.minecraft.init;

import net.minecraft.potion.Potion;

/** Stand-in for Minecraft's effect list: the effects the mod names. */
public class MobEffects {
	public static final Potion field_76424_c = Potion.named("speed", false, 8171462);
	public static final Potion field_76421_d = Potion.named("slowness", true, 5926017);
	public static final Potion field_76420_g = Potion.named("strength", false, 9643043);
	public static final Potion field_76428_l = Potion.named("regeneration", false, 13458603);
	public static final Potion field_76429_m = Potion.named("resistance", false, 10044730);
	public static final Potion field_76441_p = Potion.named("invisibility", false, 8356754);
	public static final Potion field_76440_q = Potion.named("blindness", true, 2039587);
	public static final Potion field_76437_t = Potion.named("weakness", true, 4738376);
	public static final Potion field_76436_u = Potion.named("poison", true, 5149489);
	public static final Potion field_82731_v = Potion.named("wither", true, 3484199);
}
