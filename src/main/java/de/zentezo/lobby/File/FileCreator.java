/*
 * Keeps four YAML files (positions, lobby positions, messages and navigation) as static File and
 * configuration pairs, each read once when the class is first used and then re-read or written by
 * the load and save helpers. The load helpers reload a configuration from its file and on failure
 * only print a stack trace, so startup goes on. loadDefaultMessage and loadCompassFile register
 * default keys, copy them in and save, which creates the files on a first run while keeping values
 * already in them. createConfigLocation and getConfigLocation write and read a location as six
 * sibling keys under one path, so a path saved by the first can be read back by the second.
 */
package de.zentezo.lobby.File;

import de.zentezo.lobby.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileCreator {
	
	//### Positionsdatei
	
	public static File f = new File("plugins/Lobby/Positions", "positions.yml");
	/**
	 * Loaded during class initialisation, before any load helper runs; a missing file gives an
	 * empty configuration rather than an error. loadPostions and saveCfg both work on this one
	 * in-memory copy.
	 */
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(f);
	
	public static File lobbyfile = new File("plugins/Lobby", "lobbypos.yml");
	/**
	 * Same pattern as the positions pair: loadLobbyFile replaces this copy from disk and
	 * saveLobbycfg writes it back.
	 */
	public static FileConfiguration lobbycfg = YamlConfiguration.loadConfiguration(lobbyfile);
	
	//### Message Datei
	
	public static File messagefile = new File("plugins/Lobby/messages", "messages.yml");
	/**
	 * Read at class initialisation; loadDefaultMessage later fills in its missing keys and saves
	 * it.
	 */
	public static FileConfiguration messagecfg = YamlConfiguration.loadConfiguration(messagefile);
	
	public static void loadPostions() {
		
		
		
		try {
			// load throws FileNotFoundException, an IOException, while positions.yml does not
			// exist yet; the console message below covers that case.
			cfg.load(f);
		} catch (IOException | InvalidConfigurationException e) {
			Bukkit.getConsoleSender().sendMessage(Main.getPrefix() + "§cFile could not be loaded, first set the spawn!");
			e.printStackTrace();
		}
		
	}
	
	public static void loadLobbyFile() {
		
		try {
			// A missing or malformed lobbypos.yml is only reported as a stack trace, with no
			// console message as in loadPostions.
			lobbycfg.load(lobbyfile);
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}
	
	public static void loadMessageFile() {
		
		try {
			// Fails on a first run because messages.yml only exists once saveMessageCfg has
			// written it; the stack trace is printed and startup continues.
			messagecfg.load(messagefile);
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}
		
	}
	
	public static void saveCfg() {
		
		
		try {
			// Writes the whole in-memory configuration over positions.yml, so hand edits made to
			// the file since the last load are lost.
			cfg.save(f);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	public static void saveLobbycfg() {
		
		try {
			lobbycfg.save(lobbyfile);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	public static void saveMessageCfg() {
		
		try {
			messagecfg.save(messagefile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void loadDefaultMessage() {
		
		messagecfg.options().header("Setup your messages!");
		
		//### Warp Message
		
		messagecfg.addDefault("Warp.Enable", true);
		// Stored as raw text with & colour codes and the %pr% and %warpname% placeholders;
		// converting them is left to whatever reads the message.
		messagecfg.addDefault("Warp.Message", "%pr% &7Teleport to Warp &e%warpname%");
		
		//### Playerhider Message

		messagecfg.addDefault("Playerhider.Message.Show", "%pr% &7All players are &anow &7displayed again.");
		messagecfg.addDefault("Playerhider.Message.VIP", "%pr% &7You will now only see &5VIP players.");
		messagecfg.addDefault("Playerhider.Message.HideAll", "%pr% &7You will no longer see &cany players.");

		//Extra Message
		
		messagecfg.addDefault("Extra.Message.Soon", "%pr% &7This Feature is &cComing Soon&7!");
		messagecfg.addDefault("Extra.Message.Selected", "%pr% &6Gadget &asuccessfully &7selected.");
		
		//Maintenance Message
		
		messagecfg.addDefault("Maintenance.Messages.Enable", "%pr% &7You have &aactivated &7the &cMaintenance-mode.");
		messagecfg.addDefault("Maintenance.Messages.Disable", "%pr% &7You have &cdeactivated &7the &cMaintenance-mode.");

		// Maintenancekickmsg
		
		messagecfg.addDefault("Maintenance.Line1", "&7&m-------------------");
		messagecfg.addDefault("Maintenance.Line2", "&7The Network is currently in &cMaintenance-Mode. &7Please try again later.");
		messagecfg.addDefault("Maintenance.Line3", "&cMaintenance until: &eUnknown");
		messagecfg.addDefault("Maintenance.Line4", "&cReason of Maintenance: &eNetwork Architecture");
		messagecfg.addDefault("Maintenance.Line5", "&7&m-------------------");
		
		// With copyDefaults on, the save below writes each default whose key is missing from
		// messages.yml, while keys the file already has keep their values; an edited Warp.Message
		// survives and a newly added default key appears.
		messagecfg.options().copyDefaults(true);
		
		// This save is what creates messages.yml on a first run.
		saveMessageCfg();
		
	}
	
	//### Location unter dem Pfad speichern

	public static void createConfigLocation(Location loc, String path, File file, YamlConfiguration cfg) {

		// Stores the world name and five coordinates under path, e.g. path "Spawn" gives
		// Spawn.World, Spawn.X up to Spawn.Pitch. The cfg parameter hides the static positions
		// configuration, so values go into whichever configuration is passed and are saved to the
		// given file; loc needs a world, since its name is read here.
		cfg.set(path + ".World", loc.getWorld().getName());
		cfg.set(path + ".X", loc.getX());
		cfg.set(path + ".Y", loc.getY());
		cfg.set(path + ".Z", loc.getZ());
		cfg.set(path + ".Yaw", loc.getYaw());
		cfg.set(path + ".Pitch", loc.getPitch());
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	//### den wert in location zurückspeichern

	public static Location getConfigLocation(String path, FileConfiguration FileConfig) {

		// Reads the keys written by createConfigLocation; a missing numeric key reads as 0.0, and
		// Bukkit.getWorld gives null for a world that is not loaded, which then goes into the
		// Location.
		World world = Bukkit.getWorld(FileConfig.getString(path + ".World"));
		double x = FileConfig.getDouble(path + ".X");
		double y = FileConfig.getDouble(path + ".Y");
		double z = FileConfig.getDouble(path + ".Z");
		// Yaw and pitch are written as floats but read back with getDouble and narrowed, so 90.5f
		// comes back as 90.5.
		float yaw = (float) FileConfig.getDouble(path + ".Yaw");
		float pitch = (float) FileConfig.getDouble(path + ".Pitch");
		return new Location(world, x, y, z, yaw, pitch);
	}
	
	//### Compass Datei
	
	public static File compassfile = new File("plugins/Lobby/Navigation", "Navigation.yml");
	/**
	 * Declared after the methods but still set during class initialisation, in textual order with
	 * the other static fields, before loadCompassFile can run.
	 */
	public static YamlConfiguration compasscfg = YamlConfiguration.loadConfiguration(compassfile);
	
	/**
	 * Registers 27 slots, Item_1 to Item_27, grouped by the comments into three lines of nine;
	 * each has an Item material name, a Command and a display Name, with a single space as name
	 * for the filler panes. Only Item_14 gets a command other than /commandhere.
	 */
	public static void loadCompassFile() {

		compasscfg.options().header("Setup your Teleporter!");
		
		//Line 1
		
		compasscfg.addDefault("Item_1.Item", "STAINED_GLASS_PANE");
		compasscfg.addDefault("Item_1.Command", "/commandhere");
		compasscfg.addDefault("Item_1.Name", " ");
		
		compasscfg.addDefault("Item_2.Item", "STAINED_GLASS_PANE");
		compasscfg.addDefault("Item_2.Command", "/commandhere");
		compasscfg.addDefault("Item_2.Name", " ");
		
		compasscfg.addDefault("Item_3.Item", "BARRIER");
		compasscfg.addDefault("Item_3.Command", "/commandhere");
		compasscfg.addDefault("Item_3.Name", "&cComing Soon");
		
		compasscfg.addDefault("Item_4.Item", "STAINED_GLASS_PANE");
		compasscfg.addDefault("Item_4.Command", "/commandhere");
		compasscfg.addDefault("Item_4.Name", " ");
		
		compasscfg.addDefault("Item_5.Item", "STAINED_GLASS_PANE");
		compasscfg.addDefault("Item_5.Command", "/commandhere");
		compasscfg.addDefault("Item_5.Name", " ");
		
		compasscfg.addDefault("Item_6.Item", "STAINED_GLASS_PANE");
		compasscfg.addDefault("Item_6.Command", "/commandhere");
		compasscfg.addDefault("Item_6.Name", " ");
		
		compasscfg.addDefault("Item_7.Item", "BARRIER");
		compasscfg.addDefault("Item_7.Command", "/commandhere");
		compasscfg.addDefault("Item_7.Name", "&cComing Soon");
		
		compasscfg.addDefault("Item_8.Item", "STAINED_GLASS_PANE");
		compasscfg.addDefault("Item_8.Command", "/commandhere");
		compasscfg.addDefault("Item_8.Name", " ");
		
		compasscfg.addDefault("Item_9.Item", "STAINED_GLASS_PANE");
		compasscfg.addDefault("Item_9.Command", "/commandhere");
		compasscfg.addDefault("Item_9.Name", " ");
		
		//Line 2
		
		compasscfg.addDefault("Item_10.Item", "STAINED_GLASS_PANE");
		compasscfg.addDefault("Item_10.Command", "/commandhere");
		compasscfg.addDefault("Item_10.Name", " ");
		
		compasscfg.addDefault("Item_11.Item", "BARRIER");
		compasscfg.addDefault("Item_11.Command", "/commandhere");
		compasscfg.addDefault("Item_11.Name", "&cComing Soon");
		
		compasscfg.addDefault("Item_12.Item", "STAINED_GLASS_PANE");
		compasscfg.addDefault("Item_12.Command", "/commandhere");
		compasscfg.addDefault("Item_12.Name", " ");
		
		compasscfg.addDefault("Item_13.Item", "STAINED_GLASS_PANE");
		compasscfg.addDefault("Item_13.Command", "/commandhere");
		compasscfg.addDefault("Item_13.Name", " ");
		
		compasscfg.addDefault("Item_14.Item", "MAGMA_CREAM");
		compasscfg.addDefault("Item_14.Command", "/warp Spawn");
		compasscfg.addDefault("Item_14.Name", "&6Spawn");
		
		compasscfg.addDefault("Item_15.Item", "STAINED_GLASS_PANE");
		compasscfg.addDefault("Item_15.Command", "/commandhere");
		compasscfg.addDefault("Item_15.Name", " ");
		
		compasscfg.addDefault("Item_16.Item", "STAINED_GLASS_PANE");
		compasscfg.addDefault("Item_16.Command", "/commandhere");
		compasscfg.addDefault("Item_16.Name", " ");
		
		compasscfg.addDefault("Item_17.Item", "BARRIER");
		compasscfg.addDefault("Item_17.Command", "/commandhere");
		compasscfg.addDefault("Item_17.Name", "&cComing Soon");
		
		compasscfg.addDefault("Item_18.Item", "STAINED_GLASS_PANE");
		compasscfg.addDefault("Item_18.Command", "/commandhere");
		compasscfg.addDefault("Item_18.Name", " ");

		//Line 3
		
		compasscfg.addDefault("Item_19.Item", "STAINED_GLASS_PANE");
		compasscfg.addDefault("Item_19.Command", "/commandhere");
		compasscfg.addDefault("Item_19.Name", " ");
		
		compasscfg.addDefault("Item_20.Item", "STAINED_GLASS_PANE");
		compasscfg.addDefault("Item_20.Command", "/commandhere");
		compasscfg.addDefault("Item_20.Name", " ");
		
		compasscfg.addDefault("Item_21.Item", "BARRIER");
		compasscfg.addDefault("Item_21.Command", "/commandhere");
		compasscfg.addDefault("Item_21.Name", "&cComing Soon");
		
		compasscfg.addDefault("Item_22.Item", "STAINED_GLASS_PANE");
		compasscfg.addDefault("Item_22.Command", "/commandhere");
		compasscfg.addDefault("Item_22.Name", " ");
		
		compasscfg.addDefault("Item_23.Item", "STAINED_GLASS_PANE");
		compasscfg.addDefault("Item_23.Command", "/commandhere");
		compasscfg.addDefault("Item_23.Name", " ");
		
		compasscfg.addDefault("Item_24.Item", "STAINED_GLASS_PANE");
		compasscfg.addDefault("Item_24.Command", "/commandhere");
		compasscfg.addDefault("Item_24.Name", " ");
		
		compasscfg.addDefault("Item_25.Item", "BARRIER");
		compasscfg.addDefault("Item_25.Command", "/commandhere");
		compasscfg.addDefault("Item_25.Name", "&cComing Soon");
		
		compasscfg.addDefault("Item_26.Item", "STAINED_GLASS_PANE");
		compasscfg.addDefault("Item_26.Command", "/commandhere");
		compasscfg.addDefault("Item_26.Name", " ");
		
		compasscfg.addDefault("Item_27.Item", "STAINED_GLASS_PANE");
		compasscfg.addDefault("Item_27.Command", "/commandhere");
		compasscfg.addDefault("Item_27.Name", " ");
		
		// copyDefaults fills only missing Item_n keys, so a configured navigation survives
		// restarts; copyHeader keeps the header in the saved file.
		compasscfg.options().copyDefaults(true);
		compasscfg.options().copyHeader(true);
		
		
		try {
			compasscfg.save(compassfile);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	
	

}
