/*
 * Plugin entry point that stores itself in a static field, fills config.yml with defaults, then
 * loads the YAML files through FileCreator and registers commands and event listeners before
 * checking for a newer version. getPrefix and getNoperm read colour-coded text from the config and
 * turn & codes into § codes, so they work only after onEnable has set plugin and saved the
 * defaults. The maintenance flag and the infishing list are public static state for use elsewhere
 * in the plugin.
 */
package de.zentezo.lobby;

import de.zentezo.lobby.File.FileCreator;
import de.zentezo.lobby.commands.CMD_LB;
import de.zentezo.lobby.commands.CMD_Maintenance;
import de.zentezo.lobby.commands.CMD_Teleportation;
import de.zentezo.lobby.handler.GadgetHandler;
import de.zentezo.lobby.handler.MaintenanceHandler;
import de.zentezo.lobby.items.Extra;
import de.zentezo.lobby.items.LobbySwitch;
import de.zentezo.lobby.items.Navigation;
import de.zentezo.lobby.items.PlayerHider;
import de.zentezo.lobby.listener.Listener_Events;
import de.zentezo.lobby.listener.Listener_Online;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Set once in onEnable from Maintenance.Enable; being public and static, other code can change
	 * it at runtime.
	 */
	public static boolean maintenance = false;
	
	//###updatechecker
	
	private Updater checker;
	
	//###infishing
	
	public static ArrayList<Player> infishing = new ArrayList<Player>();
	
	//###Plugin
	
	public static Main plugin; 
	
	public static Main getPlugin() {
		return plugin;
	}
	
	//###Nachricht mit Prefixs
	

	public static String getPrefix() {
	     
		// getPlugin returns the instance stored in onEnable, so a call before that throws a
		// NullPointerException.
		String pr = getPlugin().getConfig().getString("Prefix");
		
	    // replaceAll takes a regex, but & has no special meaning in one, so every ampersand
	    // becomes §; "&6Lobby&eSystem &7| " becomes "§6Lobby§eSystem §7| ".
	    pr = pr.replaceAll("&", "§");
		
		
	    return pr;
	  }
	
	public static String getNoperm() {
		
		String noperm = getPlugin().getConfig().getString("No Permission");
		noperm = noperm.replaceAll("&", "§");
		// Colour codes are converted first and the inserted prefix is already converted, so the
		// result holds only § codes; with the default prefix ending in a space, the default text
		// gets two spaces before §7You.
		noperm = noperm.replaceAll("%pr%", getPrefix());
		

		
		return noperm;
	}

	@SuppressWarnings("static-access")
	@Override
	public void onEnable() {
		

		
		// Must come first, since getPrefix and the later steps reach the config through this
		// static field.
		plugin = this;
		
		
		getConfig().options().header("Lobby by Examplemaker - Sourcecode: Not yet available");
		
		// Read before the defaults below are registered; Maintenance.Enable has no default, so a
		// config without the key starts with maintenance off.
		maintenance = getConfig().get("Maintenance.Enable") != null ? getConfig().getBoolean("Maintenance.Enable") : false;
		
		//###Config erstellen
		
		getConfig().addDefault("Prefix", "&6Lobby&eSystem &7| ");
		getConfig().addDefault("No Permission", "%pr% &7You don't have &cPermission &7for this!");
		
		getConfig().addDefault("Lobby1.World", "world");
		getConfig().addDefault("Lobby2.World", "world");
		
		getConfig().addDefault("Player.HealthMax", 6);
		
		getConfig().addDefault("Inventory.Navigation.Slot", 0);
		getConfig().addDefault("Inventory.Navigation.Name", "&bNavigation &8» &aRightclick");
		
		getConfig().addDefault("Inventory.NoExtra.Slot", 3);
		getConfig().addDefault("Inventory.NoExtra.Name", "&cNo extra selected");
		
		getConfig().addDefault("Inventory.Extra.Slot", 4);
		getConfig().addDefault("Inventory.Extra.Name", "&5Extras &8» &aRightclick");
		
		getConfig().addDefault("Inventory.Playerhider.Slot", 5);
		getConfig().addDefault("Inventory.Playerhider.Name", "&6Playerhider &8» &aRightclick");
		
		getConfig().addDefault("Inventory.Switcher.Slot", 8);
		getConfig().addDefault("Inventory.Switcher.Name", "&cSwitch Lobby &8» &aRightclick");
		
		
		// Extra Items
		getConfig().addDefault("Extra.GrapplingHook.Name", "&cGrappling Hook");
		getConfig().addDefault("Extra.GrapplingHook.Slot", 3);

		
		//Scoreboard
		getConfig().addDefault("Scoreboard.Enable", true);
        getConfig().addDefault("Scoreboard.Header", "&6Lobby&eSystem");
		
        
		getConfig().addDefault("Scoreboard.Categorie1.Line1", "&8>> &eWebsite");
		getConfig().addDefault("Scoreboard.Categorie1.Line2", "  &8>> &cSpigotMC.org&e");
		getConfig().addDefault("Scoreboard.Categorie2.Line1", "&8>> &eTeamspeak");
		getConfig().addDefault("Scoreboard.Categorie2.Line2", "  &8>> &cSpigotMC.org&l&e"); 
		getConfig().addDefault("Scoreboard.Categorie3.Line1", "&8>> &eDiscord");
		getConfig().addDefault("Scoreboard.Categorie3.Line2", "  &8>> &cdiscord.SpigotMC.org");
		
		getConfig().addDefault("Maintenance.MaxPlayers", 0);
		getConfig().addDefault("Maintenance.MOTD", "&6Lobby&eSystem &7>> &eNetwork &cMaintenance! %newline% &7Until: &cUnknown");
		
		getConfig().addDefault("MOTD", "&6Lobby&eSystem &7>> &eYour Lobby Plugin! %newline% &bplugins.example/members/lobbymaker");
		
		getConfig().addDefault("MaxPlayers", 500);
		
		//###Config laden 
		
		getConfig().options().copyDefaults(true);
		getConfig().options().copyHeader(true);
		
		// With copyDefaults on, saving writes the missing default keys into config.yml, and
		// reloadConfig then reads that file back so the in-memory config matches what was written.
		saveConfig();
		reloadConfig();
		
		// First use of getPrefix, which works now that Prefix is in the saved config.
		Bukkit.getConsoleSender().sendMessage(getPrefix() + "§7Config §aloaded.");
		
		Bukkit.getConsoleSender().sendMessage("");
		
		//###Files laden
		
		Bukkit.getConsoleSender().sendMessage(getPrefix() + "§7Loading §aFiles...");
		// The first reference to FileCreator sets its static fields, which reads the four YAML
		// files once before these calls. loadMessageFile runs before loadDefaultMessage so the
		// messages on disk are in memory before the defaults are merged and saved.
		FileCreator.loadCompassFile();
		FileCreator.loadLobbyFile();
		FileCreator.loadPostions();
		FileCreator.loadMessageFile();
		FileCreator.loadDefaultMessage();
		Bukkit.getConsoleSender().sendMessage(getPrefix() + "§7Files §2loaded!");
		
		Bukkit.getConsoleSender().sendMessage("");
		
		// Runs after the files are loaded, so any configuration the commands and listeners read
		// when built is already in memory.
		loadCommands();
		loadListener();
		loadItems();
		loadHandler();
	
		// The constructor makes the version request at once, on the thread running onEnable, so
		// startup waits for it.
		checker = new Updater(this);
		
				// Checked before hatUpdate because a failed lookup leaves the stored version null,
				// which hatUpdate cannot compare.
				if (checker.isVConnected()) {

					// Any difference from the running version string, an older remote version
					// included, is reported as outdated.
					if (checker.hatUpdate()){
						Bukkit.getConsoleSender().sendMessage("§c§l==========[§eLobby§6System§c§l]==========");
						Bukkit.getConsoleSender().sendMessage("§eLobby§6System §4is outdated!");
						// LatestVersion is called again here, so the version shown comes from a
						// second request, not from checker.version.
						Bukkit.getConsoleSender().sendMessage("§4Newest Version§8: §c" + Updater.LatestVersion());
						Bukkit.getConsoleSender().sendMessage("§4Your Version§8: §c" + plugin.getDescription().getVersion());
						Bukkit.getConsoleSender().sendMessage("§c§l==========[§eLobby§6System§c§l]==========");
						}
					
					else {
						Bukkit.getConsoleSender().sendMessage("§c§l==========[§eLobby§6System§c§l]==========");
						Bukkit.getConsoleSender().sendMessage("§eLobby§6System §ais up to date!");
						Bukkit.getConsoleSender().sendMessage("§c§l==========[§eLobby§6System§c§l]==========");
						}
				
				}
		
						}
	
	private void loadCommands() {
		
		Bukkit.getConsoleSender().sendMessage(getPrefix() + "§7Loading §aCommands...");
		// getCommand returns null for a name not declared in the plugin's plugin.yml, so all four
		// names must be declared there; setwarp and warp get separate CMD_Teleportation instances.
		getCommand("lb").setExecutor(new CMD_LB());
		getCommand("setwarp").setExecutor(new CMD_Teleportation());
		getCommand("warp").setExecutor(new CMD_Teleportation());
		getCommand("maintenance").setExecutor(new CMD_Maintenance());
		Bukkit.getConsoleSender().sendMessage(getPrefix() + "§7Commands §aloaded.");
		Bukkit.getConsoleSender().sendMessage("");
		
	}
	
	private void loadListener() {
		
		getServer().getPluginManager().registerEvents(new Listener_Online(), this);
		getServer().getPluginManager().registerEvents(new Listener_Events(), this);
		
	}
	
	private void loadItems() {
		
		Bukkit.getConsoleSender().sendMessage(getPrefix() + "§7Loading §aItems");
		// Item handlers are event listeners and are registered the same way as those in
		// loadListener.
		getServer().getPluginManager().registerEvents(new Navigation(), this);
		getServer().getPluginManager().registerEvents(new LobbySwitch(), this);
		getServer().getPluginManager().registerEvents(new PlayerHider(), this);
		getServer().getPluginManager().registerEvents(new Extra(), this);
		Bukkit.getConsoleSender().sendMessage(getPrefix() + "§7Items §aloaded.");
		Bukkit.getConsoleSender().sendMessage("");
		
	}
	
	private void loadHandler() {
		
		Bukkit.getConsoleSender().sendMessage(getPrefix() + "§7Loading §aHandler...");
		getServer().getPluginManager().registerEvents(new MaintenanceHandler(), this);
		getServer().getPluginManager().registerEvents(new GadgetHandler(), this);
		Bukkit.getConsoleSender().sendMessage(getPrefix() + "§7Handler §aloaded.");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage(getPrefix() + "§6Lobby§eSystem §7was §asucessfully loaded!");
		
	}

}
