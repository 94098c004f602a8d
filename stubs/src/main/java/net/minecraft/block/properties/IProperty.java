package net.minecraft.block.properties;

/** Stand-in for Minecraft's block property: a name and its default value. */
public class IProperty<T extends Comparable<T>> {
	private final String name;
	private final T defaultValue;

	public IProperty(String name, T defaultValue) {
		this.name = name;
		this.defaultValue = defaultValue;
	}

	public T defaultValue() {
		return defaultValue;
	}

	@Override
	public String toString() {
		return name;
	}
}
