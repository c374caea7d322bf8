// Stand-in for Bukkit's FileConfigurationOptions: the header and whether defaults are saved.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {

	String header;
	boolean copyDefaults;

	public FileConfigurationOptions header(String value) {
		header = value;
		return this;
	}

	public FileConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	/** The header would come from a default file configuration; with none set, this one's is saved. */
	public FileConfigurationOptions copyHeader(boolean value) {
		return this;
	}
}
