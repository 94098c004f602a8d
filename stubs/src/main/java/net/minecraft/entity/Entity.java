package net.minecraft.entity;

import net.minecraft.world.World;

/** Stand-in for Minecraft's Entity: the state the mod reads and writes, no physics. */
public abstract class Entity {
	private static int nextId = 1;

	public World field_70170_p;
	public int field_71093_bK;
	private int entityId = nextId++;

	public Entity(World world) {
		this.field_70170_p = world;
	}

	public int func_145782_y() {
		return entityId;
	}

	public void func_145769_d(int id) {
		this.entityId = id;
	}
}
