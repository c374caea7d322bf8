// Stand-in for Bukkit's Server, and the host that runs the plugin in place of a Minecraft server:
// it loads the plugin jars named on its command line, enables them, and then reads actions of the
// server and of players from standard input, one a line, printing what the players get.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Fish;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	public final PrintStream out;
	final ConsoleCommandSender console;
	final World world = new World("world");
	final Map<String, Player> players = new LinkedHashMap<String, Player>();
	final Set<OfflinePlayer> whitelist = new LinkedHashSet<OfflinePlayer>();
	private final Map<String, OfflinePlayer> accounts = new HashMap<String, OfflinePlayer>();
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final PluginManager pluginManager;

	/** The new server is the one that Bukkit's static methods reach. */
	public Server(PrintStream out) {
		this.out = out;
		console = new ConsoleCommandSender(out);
		pluginManager = new PluginManager(out);
		Bukkit.server = this;
	}

	public static void main(String[] jars) throws Exception {
		Server server = new Server(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		for (String jar : jars) {
			server.load(new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }, Server.class.getClassLoader()));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.handle(line);
			} catch (RuntimeException e) {
				e.printStackTrace(server.out);
			}
		}
		for (JavaPlugin plugin : server.plugins) {
			server.pluginManager.disablePlugin(plugin);
		}
	}

	/** Reads plugin.yml through the loader, creates the main class with its data folder and enables it. */
	public JavaPlugin load(ClassLoader loader) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).newInstance();
		plugin.init(this, description, new File("plugins", description.getName()));
		plugins.add(plugin);
		pluginManager.enablePlugin(plugin);
		return plugin;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	OfflinePlayer account(String name) {
		if (!accounts.containsKey(name.toLowerCase())) {
			accounts.put(name.toLowerCase(), new OfflinePlayer(name));
		}
		return accounts.get(name.toLowerCase());
	}

	/** Runs a command of a plugin; when no plugin declares it, the sender is told so. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		for (JavaPlugin plugin : plugins) {
			PluginCommand command = plugin.getCommand(words[0]);
			if (command != null) {
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				return true;
			}
		}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
		return false;
	}

	/** One console line: an action of the server, or NAME followed by an action of that player. */
	public void handle(String line) {
		String[] w = line.trim().split(" +");
		if (w[0].equals("join")) {
			join(w[1]);
		} else if (w[0].equals("quit")) {
			Player player = players.get(w[1].toLowerCase());
			PlayerQuitEvent quit = new PlayerQuitEvent(player, "§e" + player.getName() + " left the game");
			pluginManager.callEvent(quit);
			print(quit.getQuitMessage());
			account(w[1]).left = player.getLocation();
			players.remove(w[1].toLowerCase());
		} else if (w[0].equals("op")) {
			account(w[1]).op = true;
		} else if (w[0].equals("perm")) {
			account(w[1]).permissions.add(w[2].toLowerCase());
		} else if (w[0].equals("whitelist")) {
			whitelist.add(account(w[1]));
		} else if (w[0].equals("ping")) {
			ServerListPingEvent ping = new ServerListPingEvent("A Minecraft Server", 20);
			pluginManager.callEvent(ping);
			out.println("MOTD: " + ping.getMotd());
			out.println("Max players: " + ping.getMaxPlayers());
		} else if (players.containsKey(w[0].toLowerCase())) {
			act(players.get(w[0].toLowerCase()), w, line.trim().substring(w[0].length()).trim());
		} else {
			out.println("Unknown action, or " + w[0] + " is not online");
		}
	}

	private void print(String message) {
		if (message != null) {
			out.println(message);
		}
	}

	private void join(String name) {
		// The pre-login event is called here on the same thread as everything else, unlike Bukkit,
		// which calls it on an asynchronous thread.
		AsyncPlayerPreLoginEvent login = new AsyncPlayerPreLoginEvent(name);
		pluginManager.callEvent(login);
		if (login.getLoginResult() != AsyncPlayerPreLoginEvent.Result.ALLOWED) {
			out.println("[" + name + "] * kicked: " + login.getKickMessage());
			return;
		}
		OfflinePlayer account = account(name);
		Player player = new Player(account, account.left != null ? account.left : new Location(world, 0, 64, 0, 0, 0), out);
		players.put(name.toLowerCase(), player);
		PlayerJoinEvent join = new PlayerJoinEvent(player, "§e" + name + " joined the game");
		pluginManager.callEvent(join);
		print(join.getJoinMessage());
		account.playedBefore = true;
	}

	private void act(Player player, String[] w, String text) {
		String action = w.length > 1 ? w[1] : "";
		Inventory top = player.getOpenWindow() != null ? player.getOpenWindow() : player.getInventory();
		if (action.equals("use")) {
			pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().getItem(Integer.parseInt(w[2]))));
		} else if (action.equals("click") || action.equals("clickown")) {
			Inventory clicked = action.equals("click") ? player.getOpenWindow() : player.getInventory();
			if (clicked == null) {
				player.print("* has no window open");
				return;
			}
			int slot = Integer.parseInt(w[2]);
			InventoryClickEvent click = new InventoryClickEvent(player, clicked, top, clicked.getItem(slot), InventoryAction.PICKUP_ALL);
			pluginManager.callEvent(click);
			if (click.isCancelled()) {
				player.print("* click cancelled");
			} else {
				player.print("* click took " + clicked.getItem(slot));
				// An allowed click simply empties the slot; unlike Bukkit, no item is put on the
				// cursor, so the taken item is gone.
				clicked.setItem(slot, null);
			}
		} else if (action.equals("clickout")) {
			pluginManager.callEvent(new InventoryClickEvent(player, null, top, null, InventoryAction.NOTHING));
		} else if (action.equals("give")) {
			player.getInventory().setItem(Integer.parseInt(w[2]), new ItemStack(Material.valueOf(w[3])));
		} else if (action.equals("move")) {
			Location from = player.getLocation();
			Location to = new Location(from.getWorld(), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]),
					from.getYaw(), from.getPitch());
			player.setOnGround(w.length < 6 || !w[5].equals("air"));
			// Cancelling the move event changes nothing in this stub, unlike Bukkit, which sends
			// the player back to the from location.
			pluginManager.callEvent(new PlayerMoveEvent(player, from, to));
			player.setLocation(to);
		} else if (action.equals("fly")) {
			if (!player.getAllowFlight()) {
				player.print("* may not fly");
				return;
			}
			PlayerToggleFlightEvent toggle = new PlayerToggleFlightEvent(player, !player.isFlying());
			pluginManager.callEvent(toggle);
			if (toggle.isCancelled()) {
				player.print("* flight toggle cancelled");
			} else {
				player.setFlying(toggle.isFlying());
			}
		} else if (action.equals("reel")) {
			Location hook = new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), 0, 0);
			pluginManager.callEvent(new PlayerFishEvent(player, new Fish(hook), PlayerFishEvent.State.IN_GROUND));
		} else if (action.equals("info")) {
			player.info();
		} else {
			player.chat(text);
		}
	}
}
