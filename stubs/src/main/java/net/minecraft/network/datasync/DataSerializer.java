package net.minecraft.network.datasync;

/** Stand-in for Minecraft's DataSerializer: marks the value type of a data parameter. */
public interface DataSerializer<T> {
}
