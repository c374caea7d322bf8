/*
 * Handles the /lb setup command for players who hold LB.Setup. With no argument it shows the
 * plugin's author and version. Its subcommands list the commands, store the two lobby spawns in
 * the shared FileCreator.lobbycfg, or restart the plugin. Each branch sends chat lines built on
 * Main.getPrefix() and plays a sound at the player.
 */
package de.zentezo.lobby.commands;

import de.zentezo.lobby.File.FileCreator;
import de.zentezo.lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_LB implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender s, Command command, String cmd, String[] args) {
	if (s instanceof Player) {
	Player p = (Player) s;
	// The check uses the label as typed, so only "lb" (in any case) passes; any other label or a
	// missing permission falls through to return false.
	if (cmd.equalsIgnoreCase("lb") && p.hasPermission("LB.Setup")) {
		if (args.length == 0) {
			p.sendMessage("");
			p.sendMessage("");
			// getAuthors() yields a List, so its toString is printed, e.g. [Name] with brackets.
			p.sendMessage(Main.getPrefix() + "§7Plugin by §c§l" + Main.getPlugin().getDescription().getAuthors());
			p.sendMessage(Main.getPrefix() + "§7Plugin Version §c§l" + Main.getPlugin().getDescription().getVersion());
			p.sendMessage("");
			p.sendMessage(Main.getPrefix() + "§7Another Commands with §e/lb §ccommands");
			p.playSound(p.getLocation(), Sound.ANVIL_USE, 5, 5);
		} else
		if (args[0].equalsIgnoreCase("commands")) {
			p.sendMessage("");
			p.sendMessage("");
			p.sendMessage(Main.getPrefix() + "§e/lb §csetlobby1 §7- §aSet §bLobby-1");
			p.sendMessage(Main.getPrefix() + "§e/lb §csetlobby2 §7- §aSet §bLobby-2");
			p.sendMessage(Main.getPrefix() + "§e/lb §clanguage §7- §eSet the language");
			p.sendMessage(Main.getPrefix() + "§e/lb §creload §7- §eReload LobbyPlugin");
			p.playSound(p.getLocation(), Sound.ANVIL_USE, 5, 5);
		} else
		if (args[0].equalsIgnoreCase("setlobby1")) {
				// set changes only the in-memory lobbycfg, so saveLobbycfg is called right after
				// it; the key LobbySpawn1 holds the player's current Location.
				FileCreator.lobbycfg.set("LobbySpawn1", p.getLocation());
				FileCreator.saveLobbycfg();
				p.sendMessage(Main.getPrefix() + "§7You have §asuccessfully §7set the spawn for §bLobby-1");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 5, 5);
		} else if (args[0].equalsIgnoreCase("setlobby2")) {
				FileCreator.lobbycfg.set("LobbySpawn2", p.getLocation());
				FileCreator.saveLobbycfg();
				p.sendMessage(Main.getPrefix() + "§7You have §asuccessfully §7set the spawn for §bLobby-2");
				p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 5, 5);
		} else
		if (args[0].equalsIgnoreCase("language")) {
			p.sendMessage(Main.getPrefix() + "§cThis function is not yet available!");
			p.playSound(p.getLocation(), Sound.VILLAGER_NO, 5, 5);
		} else
		if (args[0].equalsIgnoreCase("reload")) {
			// Disabling and then enabling the same plugin runs its shutdown and startup again
			// before the confirmation is sent.
			Bukkit.getServer().getPluginManager().disablePlugin(Main.getPlugin());
			Bukkit.getServer().getPluginManager().enablePlugin(Main.getPlugin());
			p.sendMessage(Main.getPrefix() + "§7Plugin was §aloaded!");
		}
		// Unknown subcommands also return true, so they are silently ignored.
		return true;
	}}
	// Returning false makes Bukkit also print the command's registered usage text, here for the
	// console and for players without LB.Setup.
	return false;
	}
}
