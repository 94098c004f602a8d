package net.minecraft.util;

/** Stand-in for Minecraft's EnumParticleTypes: only the particles the mod and its stand-ins spawn. */
public enum EnumParticleTypes {
	BLOCK_DUST,
	EXPLOSION_NORMAL,
	EXPLOSION_LARGE,
	SMOKE_NORMAL,
	HEART
}
