package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's game rules: boolean rules by name. */
public class GameRules {
	private final Map<String, Boolean> rules = new HashMap<String, Boolean>();

	public GameRules() {
		rules.put("doMobSpawning", true);
		rules.put("mobGriefing", true);
	}

	public boolean func_82766_b(String name) {
		Boolean value = rules.get(name);
		return value != null && value;
	}

}
