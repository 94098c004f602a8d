package net.minecraft.util;

/** Stand-in for Minecraft's ResourceLocation: a "domain:path" name, domain minecraft by default. */
public class ResourceLocation {
	private final String domain;
	private final String path;

	/**
	 * Minecraft lowercases both parts; this keeps the name's case as given.
	 */
	public ResourceLocation(String name) {
		int colon = name.indexOf(':');
		this.domain = colon < 0 ? "minecraft" : name.substring(0, colon);
		this.path = colon < 0 ? name : name.substring(colon + 1);
	}

	public ResourceLocation(String domain, String path) {
		this.domain = domain;
		this.path = path;
	}

	@Override
	public String toString() {
		return domain + ":" + path;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && toString().equals(other.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}
}
