/*
 * Typed setters and getters share one map, and a missing or mistyped key reads as zero, empty text
 * or a new compound.
 */
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Minecraft's NBTTagCompound: named values in insertion order. Numbers are kept as
 * boxed Byte/Short/Integer/Long/Float/Double, text as String, nested tags as compounds.
 */
public class NBTTagCompound extends NBTBase {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	/** Puts any value the parser reads: a boxed number, a String or a compound. */
	void put(String key, Object value) {
		values.put(key, value);
	}

	private Number number(String key) {
		Object value = values.get(key);
		// Conversions truncate toward zero, so -1.5f reads as int -1, while Minecraft floors float
		// and double tags and gives -2.
		return value instanceof Number ? (Number) value : Integer.valueOf(0);
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public String func_74779_i(String key) {
		Object value = values.get(key);
		return value instanceof String ? (String) value : "";
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, Byte.valueOf((byte) (value ? 1 : 0)));
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	public void func_74768_a(String key, int value) {
		values.put(key, Integer.valueOf(value));
	}

	public int func_74762_e(String key) {
		return number(key).intValue();
	}

	public void func_74774_a(String key, byte value) {
		values.put(key, Byte.valueOf(value));
	}

	public byte func_74771_c(String key) {
		return number(key).byteValue();
	}

	public void func_74776_a(String key, float value) {
		values.put(key, Float.valueOf(value));
	}

	public float func_74760_g(String key) {
		return number(key).floatValue();
	}

	public void func_74777_a(String key, short value) {
		values.put(key, Short.valueOf(value));
	}

	public short func_74765_d(String key) {
		return number(key).shortValue();
	}

	public void func_74782_a(String key, NBTBase value) {
		values.put(key, value);
	}

	public NBTTagCompound func_74775_l(String key) {
		Object value = values.get(key);
		return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
	}

	public boolean func_74764_b(String key) {
		return values.containsKey(key);
	}

	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			Object value = entry.getValue();
			copy.values.put(entry.getKey(), value instanceof NBTTagCompound ? ((NBTTagCompound) value).func_74737_b() : value);
		}
		return copy;
	}

	private static String quote(String text) {
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	private static String write(Object value) {
		if (value instanceof String) { return quote((String) value); }
		if (value instanceof Byte) { return value + "b"; }
		if (value instanceof Short) { return value + "s"; }
		if (value instanceof Long) { return value + "L"; }
		if (value instanceof Float) { return value + "f"; }
		if (value instanceof Double) { return value + "d"; }
		return String.valueOf(value);
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("{");
		// Entries print in insertion order, while Minecraft's hash map gives no set order.
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			if (text.length() > 1) { text.append(','); }
			String key = entry.getKey();
			text.append(key.matches("[A-Za-z0-9._+-]+") ? key : quote(key));
			text.append(':').append(write(entry.getValue()));
		}
		return text.append('}').toString();
	}

}
