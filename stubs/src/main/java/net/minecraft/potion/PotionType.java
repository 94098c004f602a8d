package net.minecraft.potion;

import java.util.Arrays;
import java.util.List;

/** Stand-in for Minecraft's potion type: a name and its effects. */
public class PotionType {
	private final String name;
	private final List<PotionEffect> effects;

	public PotionType(String name, PotionEffect... effects) {
		this.name = name;
		this.effects = Arrays.asList(effects);
	}

	public String getNameStandIn() {
		return name;
	}

}
