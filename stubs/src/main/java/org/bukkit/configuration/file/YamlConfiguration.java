// Stand-in for Bukkit's YamlConfiguration: reads and writes the values as YAML through snakeyaml.
// A Location is saved as a map marked "==: org.bukkit.Location" and read back as a Location.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends FileConfiguration {

	private static final String LOCATION = "org.bukkit.Location";

	/** An empty configuration when the file is missing. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.load(file);
		} catch (FileNotFoundException e) {
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}
		return config;
	}

	@Override
	public void load(File file) throws IOException, InvalidConfigurationException {
		try (Reader in = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
			// Header comments in the file are dropped here, unlike Bukkit, whose load also reads
			// them back into options().header.
			Object loaded = new Yaml().load(in);
			if (loaded != null && !(loaded instanceof Map)) {
				throw new InvalidConfigurationException("Top level is not a map", null);
			}
			values = loaded == null ? new LinkedHashMap<String, Object>() : fromYaml(asSection(loaded));
		} catch (YAMLException e) {
			throw new InvalidConfigurationException(e.getMessage(), e);
		}
	}

	/** Creates the parent folders; writes the header as comment lines, then the values. */
	@Override
	public void save(File file) throws IOException {
		copyDefaults();
		DumperOptions style = new DumperOptions();
		style.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		StringBuilder text = new StringBuilder();
		if (header() != null) {
			for (String line : header().split("\n")) {
				text.append("# ").append(line).append('\n');
			}
			text.append('\n');
		}
		text.append(new Yaml(style).dump(toYaml(values)));
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
			out.write(text.toString());
		}
	}

	/**
	 * Only a Location gets the "==" form here, while Bukkit writes every
	 * ConfigurationSerializable, such as an ItemStack, that way.
	 */
	private static Map<String, Object> toYaml(Map<String, Object> section) {
		Map<String, Object> yaml = new LinkedHashMap<String, Object>();
		for (Map.Entry<String, Object> entry : section.entrySet()) {
			Object value = entry.getValue();
			if (value instanceof Location) {
				Location location = (Location) value;
				Map<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("==", LOCATION);
				map.put("world", location.getWorld().getName());
				map.put("x", location.getX());
				map.put("y", location.getY());
				map.put("z", location.getZ());
				map.put("pitch", (double) location.getPitch());
				map.put("yaw", (double) location.getYaw());
				value = map;
			} else if (value instanceof Map) {
				value = toYaml(asSection(value));
			}
			yaml.put(entry.getKey(), value);
		}
		return yaml;
	}

	private static Map<String, Object> fromYaml(Map<String, Object> yaml) {
		Map<String, Object> section = new LinkedHashMap<String, Object>();
		for (Map.Entry<String, Object> entry : yaml.entrySet()) {
			Object value = entry.getValue();
			if (value instanceof Map) {
				Map<String, Object> map = asSection(value);
				value = LOCATION.equals(map.get("==")) ? new Location(Bukkit.getWorld((String) map.get("world")), number(map, "x"),
						number(map, "y"), number(map, "z"), (float) number(map, "yaw"), (float) number(map, "pitch")) : fromYaml(map);
			}
			section.put(String.valueOf(entry.getKey()), value);
		}
		return section;
	}

	private static double number(Map<String, Object> map, String key) {
		return ((Number) map.get(key)).doubleValue();
	}
}
