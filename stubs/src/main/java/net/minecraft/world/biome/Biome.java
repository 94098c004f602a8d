package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;

/** Stand-in for Minecraft's biome: only its temperature. */
public class Biome {
	private final float temperature;

	public Biome(float temperature) {
		this.temperature = temperature;
	}

	public float func_180626_a(BlockPos pos) {
		return temperature;
	}
}
