package net.minecraft.entity.ai.attributes;

/** Stand-in for Minecraft's attribute type: a name and a default value. */
public class IAttribute {
	private final String name;
	private final double defaultValue;

	public IAttribute(String name, double defaultValue) {
		this.name = name;
		this.defaultValue = defaultValue;
	}

	public double func_111110_b() {
		return defaultValue;
	}
}
