package net.minecraft.block;

/** Stand-in for Minecraft's carrots. */
public class BlockCarrot extends BlockCrops {
	public BlockCarrot(String name) {
		super(name);
	}
}
