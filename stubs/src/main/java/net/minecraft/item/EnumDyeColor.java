package net.minecraft.item;

/** Stand-in for Minecraft's dye colours: wool metadata, and dye damage the other way round. */
public enum EnumDyeColor {
	WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

	public int func_176765_a() {
		return ordinal();
	}

	public static EnumDyeColor func_176764_b(int meta) {
		return values()[Math.floorMod(meta, 16)];
	}

	public static EnumDyeColor func_176766_a(int dyeDamage) {
		return values()[15 - Math.floorMod(dyeDamage, 16)];
	}
}
