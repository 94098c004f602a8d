package mchorse.mclib.config.values;

/** Stand-in for the host library's boolean config value. */
public class ValueBoolean {
	public final String id;
	private boolean value;

	public ValueBoolean(String id, boolean defaultValue) {
		this.id = id;
		this.value = defaultValue;
	}

	public boolean get() {
		return value;
	}

	public void set(boolean value) {
		this.value = value;
	}
}
