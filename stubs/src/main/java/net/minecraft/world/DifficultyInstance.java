package net.minecraft.world;

/** Stand-in for Minecraft's local difficulty. */
public class DifficultyInstance {
	private final EnumDifficulty difficulty;

	public DifficultyInstance(EnumDifficulty difficulty) {
		this.difficulty = difficulty;
	}

}
