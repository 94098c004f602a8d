/** Stand-in for Forge's Configuration: reads and writes Forge's config text format (categories of typed keys). */
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {
	private final File file;
	private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();
	private boolean changed = false;

	/**
	 * Unlike Forge's constructor, which reads the file at once, this one reads nothing until
	 * load() is called.
	 */
	public Configuration(File file) {
		this.file = file;
	}

	/** Reads the file's categories and keys; a missing file leaves the config empty. */
	public void load() {
		categories.clear();
		if (!file.exists()) { return; }
		List<String> lines;
		try {
			lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		Map<String, Property> category = null;
		for (String raw : lines) {
			String line = raw.trim();
			if (line.isEmpty() || line.startsWith("#")) { continue; }
			if (line.endsWith("{")) {
				category = category(unquote(line.substring(0, line.length() - 1).trim()));
			} else if (line.equals("}")) {
				category = null;
			} else if (category != null && line.length() > 2 && line.charAt(1) == ':') {
				String rest = line.substring(2);
				int equals = rest.startsWith("\"") ? rest.indexOf('=', rest.indexOf('"', 1)) : rest.indexOf('=');
				// Lines with no '=' are dropped, so Forge's multi-line list values are not read
				// here.
				if (equals < 0) { continue; }
				String name = unquote(rest.substring(0, equals).trim());
				category.put(name, new Property(name, line.charAt(0), rest.substring(equals + 1).trim()));
			}
		}
	}

	/** Writes every category and key with its comment, and clears the changed flag. */
	public void save() {
		List<String> lines = new ArrayList<String>();
		lines.add("# Configuration file");
		lines.add("");
		for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
			lines.add(quote(category.getKey()) + " {");
			boolean first = true;
			for (Property property : category.getValue().values()) {
				if (!first) { lines.add(""); }
				first = false;
				if (property.comment != null) {
					for (String commentLine : property.comment.split("\n")) { lines.add("    # " + commentLine); }
				}
				lines.add("    " + property.type + ":" + quote(property.name) + "=" + property.value);
			}
			lines.add("}");
			lines.add("");
		}
		try {
			if (file.getParentFile() != null) { file.getParentFile().mkdirs(); }
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		changed = false;
	}

	public boolean hasChanged() {
		return changed;
	}

	/** The key's property; a key not yet present is added with the default, which marks the config changed. */
	public Property get(String category, String key, boolean defaultValue, String comment) {
		// Only boolean keys can be added here, while Forge's Configuration also has int, double,
		// string and list overloads.
		Map<String, Property> properties = category(category);
		Property property = properties.get(key);
		if (property == null) {
			property = new Property(key, 'B', Boolean.toString(defaultValue));
			properties.put(key, property);
			changed = true;
		}
		property.defaultValue = Boolean.toString(defaultValue);
		property.comment = comment;
		return property;
	}

	private Map<String, Property> category(String name) {
		Map<String, Property> category = categories.get(name);
		if (category == null) {
			category = new TreeMap<String, Property>();
			categories.put(name, category);
		}
		return category;
	}

	private static String quote(String name) {
		return name.matches("[A-Za-z0-9_.-]+") ? name : "\"" + name + "\"";
	}

	private static String unquote(String name) {
		return name.length() >= 2 && name.startsWith("\"") && name.endsWith("\"") ? name.substring(1, name.length() - 1) : name;
	}
}
