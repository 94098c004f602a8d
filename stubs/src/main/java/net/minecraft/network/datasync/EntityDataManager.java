package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's EntityDataManager: an entity's synced values by parameter id. Ids are
 * given per class and carry on from the nearest superclass that made keys, so the ids of one
 * entity's class chain never clash.
 */
public class EntityDataManager {
	private static final Map<Class<?>, Integer> LAST_IDS = new HashMap<Class<?>, Integer>();

	private final Object entity;
	private final Map<Integer, Object> values = new HashMap<Integer, Object>();

	public EntityDataManager(Object entity) {
		this.entity = entity;
	}

	public static <T> DataParameter<T> func_187226_a(Class<?> clazz, DataSerializer<T> serializer) {
		int id = 0;
		for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
			if (LAST_IDS.containsKey(c)) {
				id = LAST_IDS.get(c) + 1;
				break;
			}
		}
		LAST_IDS.put(clazz, id);
		return new DataParameter<T>(id, serializer);
	}

	public <T> void func_187214_a(DataParameter<T> key, T value) {
		if (values.containsKey(key.id)) { throw new IllegalArgumentException("Duplicate id " + key.id + " for " + entity.getClass()); }
		values.put(key.id, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> key) {
		if (!values.containsKey(key.id)) { throw new IllegalArgumentException("Unregistered id " + key.id + " for " + entity.getClass()); }
		return (T) values.get(key.id);
	}

	public <T> void func_187227_b(DataParameter<T> key, T value) {
		if (!values.containsKey(key.id)) { throw new IllegalArgumentException("Unregistered id " + key.id + " for " + entity.getClass()); }
		values.put(key.id, value);
	}
}
