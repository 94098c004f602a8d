package net.minecraft.util;

/** Stand-in for Minecraft's SoundEvent: a sound known by its name. */
public class SoundEvent {
	private final ResourceLocation name;

	public SoundEvent(ResourceLocation name) {
		this.name = name;
	}

}
