package net.minecraft.world;

/** Stand-in for Minecraft's difficulty. */
public enum EnumDifficulty {
	PEACEFUL, EASY, NORMAL, HARD
}
