package de.zentezo.lobby;

import static org.junit.jupiter.api.Assertions.assertTrue;

import de.zentezo.lobby.File.FileCreator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;

/**
 * Runs the plugin on the stand-in server in this JVM, in a fresh plugins folder under
 * target/server, and plays console lines against it.
 */
abstract class LobbyServer {

	/** Nothing listens here, so no test reaches the update API unless it starts the stand-in. */
	static final String NO_UPDATE_API = "http://127.0.0.1:1/legacy/update.php";

	static {
		System.setProperty("lobby.update.url", NO_UPDATE_API);
	}

	private final ByteArrayOutputStream console = new ByteArrayOutputStream();
	private Server server;
	String startup;

	@BeforeEach
	void freshServer() throws Exception {
		delete(new File("plugins"));
		startup = restart();
	}

	/** Starts a new server, which reads FileCreator's files anew as a new JVM would; returns its output. */
	String restart() throws Exception {
		FileCreator.cfg = YamlConfiguration.loadConfiguration(FileCreator.f);
		FileCreator.lobbycfg = YamlConfiguration.loadConfiguration(FileCreator.lobbyfile);
		FileCreator.messagecfg = YamlConfiguration.loadConfiguration(FileCreator.messagefile);
		FileCreator.compasscfg = YamlConfiguration.loadConfiguration(FileCreator.compassfile);
		console.reset();
		server = new Server(new PrintStream(console, true, "UTF-8"));
		server.load(Main.class.getClassLoader());
		return console.toString("UTF-8");
	}

	/** Plays the console lines and returns what they printed. */
	String run(String... lines) throws Exception {
		console.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return console.toString("UTF-8");
	}

	static void assertHas(String output, String... parts) {
		for (String part : parts) {
			assertTrue(output.contains(part), "no \"" + part + "\" in:\n" + output);
		}
	}

	static String read(String file) throws Exception {
		return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
	}

	static void replaceIn(String file, String text, String replacement) throws Exception {
		assertHas(read(file), text);
		Files.write(Paths.get(file), read(file).replace(text, replacement).getBytes(StandardCharsets.UTF_8));
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}
}
