// Stand-in for Bukkit's PluginDescriptionFile: what plugin.yml says of a plugin.
package org.bukkit.plugin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	private final Map<?, ?> yaml;
	private final List<String> authors = new ArrayList<String>();

	/**
	 * Bukkit throws InvalidDescriptionException here when name, version or main is missing, while
	 * this stub fails later, in that getter.
	 */
	public PluginDescriptionFile(InputStream pluginYml) throws UnsupportedEncodingException {
		yaml = new Yaml().load(new InputStreamReader(pluginYml, "UTF-8"));
		if (yaml.get("author") != null) {
			authors.add(yaml.get("author").toString());
		}
		if (yaml.get("authors") instanceof List) {
			for (Object author : (List<?>) yaml.get("authors")) {
				authors.add(author.toString());
			}
		}
	}

	public String getName() {
		return yaml.get("name").toString();
	}

	public String getVersion() {
		return yaml.get("version").toString();
	}

	public String getMain() {
		return yaml.get("main").toString();
	}

	public List<String> getAuthors() {
		return authors;
	}

	/** Each command's name with its settings (usage), which may be null. */
	public Map<?, ?> getCommands() {
		return yaml.get("commands") instanceof Map ? (Map<?, ?>) yaml.get("commands") : Collections.emptyMap();
	}
}
