/** Stand-in for Forge's config Property: one typed key of a Configuration, with its comment. */
package net.minecraftforge.common.config;

public class Property {
	final String name;
	final char type;
	String value;
	String defaultValue;
	String comment;

	Property(String name, char type, String value) {
		this.name = name;
		this.type = type;
		this.value = value;
		this.defaultValue = value;
	}

	/** The value, or the default when the value is not a boolean. */
	public boolean getBoolean() {
		if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false")) { return Boolean.parseBoolean(value); }
		return Boolean.parseBoolean(defaultValue);
	}
}
