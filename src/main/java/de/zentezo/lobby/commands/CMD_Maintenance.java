/*
 * Switches the static Main.maintenance flag with /maintenance on|off and confirms with a
 * configurable message; MaintenanceHandler reads that flag on every login and server-list ping.
 */
package de.zentezo.lobby.commands;

import de.zentezo.lobby.File.FileCreator;
import de.zentezo.lobby.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Maintenance implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
	if (label.equalsIgnoreCase("maintenance") && p.hasPermission("Lobby.Maintenance")) {
			if (args.length == 0) {
				p.sendMessage(Main.getPrefix() + "§7Please use: §e/maintenance §7<§aon§7/§coff§7>");
			} else
			if (args[0].equalsIgnoreCase("on")) {
				Main.maintenance = true;
				// The key must exist in messagecfg, otherwise getString gives null and replaceAll
				// throws; & becomes the § colour marker and %pr% becomes the prefix.
				String maintenanceon = FileCreator.messagecfg.getString("Maintenance.Messages.Enable");
				maintenanceon = maintenanceon.replaceAll("&", "§");
				maintenanceon = maintenanceon.replaceAll("%pr%", Main.getPrefix());
				p.sendMessage(maintenanceon);
				p.playSound(p.getLocation(), Sound.CLICK, 5, 5);
			} else
			if (args[0].equalsIgnoreCase("off")) {
				Main.maintenance = false;
				String maintenanceoff = FileCreator.messagecfg.getString("Maintenance.Messages.Disable");
				maintenanceoff = maintenanceoff.replaceAll("&", "§");
				maintenanceoff = maintenanceoff.replaceAll("%pr%", Main.getPrefix());
				p.sendMessage(maintenanceoff);
				p.playSound(p.getLocation(), Sound.CLICK, 5, 5);
			}
			// Any other argument changes nothing but still returns true, so no usage text appears.
			return true;
			}
		}
		return false;
	}

}
