package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Minecraft's Potion (status effect): bad flag, colour, name and registry name. */
public class Potion {
	private final boolean isBadEffect;
	private final int liquidColor;
	private String name = "";
	private ResourceLocation registryName;

	protected Potion(boolean isBadEffect, int liquidColor) {
		this.isBadEffect = isBadEffect;
		this.liquidColor = liquidColor;
	}

	public Potion func_76390_b(String name) {
		this.name = name;
		return this;
	}

	public String func_76393_a() {
		return name;
	}

	public final Potion setRegistryName(String name) {
		return this.setRegistryName(new ResourceLocation(name));
	}

	public final Potion setRegistryName(ResourceLocation name) {
		if (registryName != null) { throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName); }
		this.registryName = name;
		return this;
	}

	public final ResourceLocation getRegistryName() {
		return registryName;
	}

	/** Called when the effect starts on an entity. */
	public void func_111185_a(EntityLivingBase entity, int amplifier) {
	}

	/** Called when the effect ends or is removed. */
	public void func_111187_a(EntityLivingBase entity, int amplifier) {
	}

	/** Stand-in for Minecraft's plain effects. */
	public static Potion named(String name, boolean isBadEffect, int color) {
		return new Potion(isBadEffect, color).func_76390_b("effect." + name).setRegistryName("minecraft:" + name);
	}
}
