/*
 * Makes each sound once through sound() when the class loads.
 */
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/** Stand-in for Minecraft's sound list: the sounds the mod names. */
public class SoundEvents {
	public static final SoundEvent field_187522_aL = sound("entity.enderdragon.death");
	public static final SoundEvent field_187524_aN = sound("entity.enderdragon.flap");
	public static final SoundEvent field_187525_aO = sound("entity.enderdragon.growl");
	public static final SoundEvent field_187526_aP = sound("entity.enderdragon.hurt");
	public static final SoundEvent field_187534_aX = sound("entity.endermen.teleport");
	public static final SoundEvent field_187564_an = sound("entity.cow.milk");
	public static final SoundEvent field_187665_Y = sound("entity.chicken.egg");
	public static final SoundEvent field_187762_di = sound("entity.magmacube.jump");
	public static final SoundEvent field_187763_eJ = sound("entity.sheep.shear");
	public static final SoundEvent field_187784_dt = sound("entity.mooshroom.shear");
	public static final SoundEvent field_187866_fi = sound("entity.skeleton.shoot");
	public static final SoundEvent field_187882_fq = sound("entity.slime.jump");
	public static final SoundEvent field_187894_fw = sound("entity.small_slime.jump");
	public static final SoundEvent field_191247_bq = sound("entity.evocation_illager.prepare_attack");
	public static final SoundEvent field_191248_br = sound("entity.evocation_illager.prepare_summon");
	public static final SoundEvent field_193784_dd = sound("entity.illusion_illager.cast_spell");

	/**
	 * Builds a sound for any name, while Minecraft looks the name up in its sound registry and
	 * throws when it is missing.
	 */
	private static SoundEvent sound(String name) {
		return new SoundEvent(new ResourceLocation(name));
	}
}
