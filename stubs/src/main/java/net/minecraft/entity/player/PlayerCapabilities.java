package net.minecraft.entity.player;

/** Stand-in for Minecraft's player capabilities. */
public class PlayerCapabilities {
	public boolean field_75098_d;
}
