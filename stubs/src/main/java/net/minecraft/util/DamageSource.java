package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

/** Stand-in for Minecraft's DamageSource: its kind, flags and the entities behind it. */
public class DamageSource {
	/**
	 * Minecraft also flags this source as fire damage; the stub has no fire flag.
	 */
	public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h();
	/**
	 * Minecraft also lets this source hurt creative players; there is no such flag here.
	 */
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h();
	public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();

	public final String field_76373_n;
	private boolean unblockable;
	private boolean magic;
	private boolean explosion;
	private boolean projectile;

	public DamageSource(String type) {
		this.field_76373_n = type;
	}

	public static DamageSource func_76358_a(EntityLivingBase mob) {
		return new EntityDamageSource("mob", mob);
	}

	public static DamageSource func_76365_a(EntityPlayer player) {
		return new EntityDamageSource("player", player);
	}

	public static DamageSource func_92087_a(Entity source) {
		// Minecraft also sets a thorns flag, which is absent here.
		return new EntityDamageSource("thorns", source).func_82726_p();
	}

	public static DamageSource func_76356_a(Entity arrow, Entity shooter) {
		return new EntityDamageSourceIndirect("arrow", arrow, shooter).func_76349_b();
	}

	public static DamageSource func_76354_b(Entity potion, Entity thrower) {
		return new EntityDamageSourceIndirect("indirectMagic", potion, thrower).func_76348_h().func_82726_p();
	}

	public static DamageSource func_94539_a(Entity exploder) {
		return new EntityDamageSource("explosion.player", exploder).func_94540_d();
	}

	public DamageSource func_76348_h() {
		this.unblockable = true;
		return this;
	}

	public DamageSource func_82726_p() {
		this.magic = true;
		return this;
	}

	public DamageSource func_94540_d() {
		this.explosion = true;
		return this;
	}

	public DamageSource func_76349_b() {
		this.projectile = true;
		return this;
	}

	public boolean func_76363_c() {
		return unblockable;
	}

	public boolean func_82725_o() {
		return magic;
	}

	public boolean func_94541_c() {
		return explosion;
	}

	public Entity func_76346_g() {
		return null;
	}

	public Entity func_76364_f() {
		return null;
	}
}
