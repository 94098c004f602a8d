/*
 * Reads one compound by recursive descent over a shared cursor, then rejects any text left after
 * it.
 */
package net.minecraft.nbt;

/**
 * Stand-in for Minecraft's JsonToNBT: parses SNBT compound text such as
 * {EntityData:{Size:2,carried:"minecraft:stone"}}. Values are compounds, quoted or unquoted
 * strings, numbers with an optional b/s/L/f/d suffix, and true/false (bytes 1/0). No lists.
 */
public class JsonToNBT {
	private final String text;
	private int at;

	private JsonToNBT(String text) {
		this.text = text;
	}

	public static NBTTagCompound func_180713_a(String text) throws NBTException {
		JsonToNBT parser = new JsonToNBT(text);
		NBTTagCompound tag = parser.compound();
		parser.skipSpace();
		if (parser.at < text.length()) { throw parser.error("Unexpected trailing data"); }
		return tag;
	}

	private NBTException error(String message) {
		return new NBTException(message + " at: " + text.substring(0, Math.min(at, text.length())) + "<--[HERE]");
	}

	private void skipSpace() {
		while (at < text.length() && Character.isWhitespace(text.charAt(at))) { at++; }
	}

	private boolean peek(char c) {
		skipSpace();
		return at < text.length() && text.charAt(at) == c;
	}

	private void expect(char c) throws NBTException {
		if (!peek(c)) { throw error("Expected '" + c + "'"); }
		at++;
	}

	private static boolean unquotedChar(char c) {
		return (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || c == '_' || c == '-' || c == '.' || c == '+';
	}

	private NBTTagCompound compound() throws NBTException {
		expect('{');
		NBTTagCompound tag = new NBTTagCompound();
		if (peek('}')) {
			at++;
			return tag;
		}
		while (true) {
			String key = peek('"') ? quoted() : unquoted();
			if (key.isEmpty()) { throw error("Expected key"); }
			expect(':');
			tag.put(key, value());
			// A comma must be followed by another key, so {a:1,} fails here, while Minecraft
			// accepts that trailing comma.
			if (peek(',')) {
				at++;
				continue;
			}
			expect('}');
			return tag;
		}
	}

	private String quoted() throws NBTException {
		at++;
		StringBuilder value = new StringBuilder();
		while (at < text.length()) {
			char c = text.charAt(at++);
			if (c == '"') { return value.toString(); }
			// Any escaped character is kept as it is, while Minecraft accepts only escaped quotes
			// and backslashes.
			if (c == '\\') {
				if (at >= text.length()) { break; }
				c = text.charAt(at++);
			}
			value.append(c);
		}
		throw error("Missing closing quote");
	}

	private String unquoted() {
		skipSpace();
		int start = at;
		while (at < text.length() && unquotedChar(text.charAt(at))) { at++; }
		return text.substring(start, at);
	}

	private Object value() throws NBTException {
		if (peek('{')) { return compound(); }
		if (peek('"')) { return quoted(); }
		String token = unquoted();
		if (token.isEmpty()) { throw error("Expected value"); }
		return typed(token);
	}

	/** The type of an unquoted value, as its form says; a number out of range stays a string. */
	private static Object typed(String token) {
		try {
			if (token.matches("[-+]?[0-9]+[bB]")) { return Byte.valueOf(token.substring(0, token.length() - 1)); }
			if (token.matches("[-+]?[0-9]+[sS]")) { return Short.valueOf(token.substring(0, token.length() - 1)); }
			if (token.matches("[-+]?[0-9]+[lL]")) { return Long.valueOf(token.substring(0, token.length() - 1)); }
			if (token.matches("[-+]?[0-9]+")) { return Integer.valueOf(token); }
			String decimal = "[-+]?([0-9]+\\.?[0-9]*|\\.[0-9]+)([eE][-+]?[0-9]+)?";
			if (token.matches(decimal + "[fF]")) { return Float.valueOf(token.substring(0, token.length() - 1)); }
			if (token.matches(decimal + "[dD]")) { return Double.valueOf(token.substring(0, token.length() - 1)); }
			if (token.matches("[-+]?([0-9]+\\.[0-9]*|\\.[0-9]+)([eE][-+]?[0-9]+)?")) { return Double.valueOf(token); }
		} catch (NumberFormatException e) {
			return token;
		}
		if (token.equalsIgnoreCase("true")) { return Byte.valueOf((byte) 1); }
		if (token.equalsIgnoreCase("false")) { return Byte.valueOf((byte) 0); }
		return token;
	}
}
