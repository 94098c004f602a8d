package net.minecraft.network.datasync;

/** Stand-in for Minecraft's DataParameter: the key of one synced entity value. */
public class DataParameter<T> {
	final int id;
	final DataSerializer<T> serializer;

	DataParameter(int id, DataSerializer<T> serializer) {
		this.id = id;
		this.serializer = serializer;
	}
}
