/*
 * Keeps only the name, class and id, and ignores the tracking settings that Forge applies.
 */
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Forge's mod entity registration: adds the entity to Minecraft's registry by name. */
public class EntityRegistry {
	private static final Map<ResourceLocation, Integer> IDS = new HashMap<ResourceLocation, Integer>();

	public static void registerModEntity(ResourceLocation name, Class<? extends Entity> type, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		EntityList.register(name, type);
		IDS.put(name, id);
	}

	public static Integer getModEntityId(ResourceLocation name) {
		return IDS.get(name);
	}
}
