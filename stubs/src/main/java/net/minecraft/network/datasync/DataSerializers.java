package net.minecraft.network.datasync;

/** Stand-in for Minecraft's DataSerializers: one serializer per value type the mod syncs. */
public class DataSerializers {
	public static final DataSerializer<Boolean> field_187198_h = new DataSerializer<Boolean>() {};
}
