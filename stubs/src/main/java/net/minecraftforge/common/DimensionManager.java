package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.World;

/** Stand-in for Forge's DimensionManager: the server worlds by dimension id. */
public class DimensionManager {
	private static final Map<Integer, World> WORLDS = new HashMap<Integer, World>();

	public static World getWorld(int id) {
		return WORLDS.get(id);
	}

	public static void setWorld(int id, World world) {
		if (world == null) { WORLDS.remove(id); } else { WORLDS.put(id, world); }
	}
}
