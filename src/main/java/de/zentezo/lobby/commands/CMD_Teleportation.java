/*
 * Serves two commands from one executor, chosen by label. /setwarp saves the player's location
 * under a name in FileCreator.cfg, and /warp teleports the player to a saved name. Both commands
 * treat a non-null cfg.getString(name) as meaning the warp exists.
 */
package de.zentezo.lobby.commands;

import de.zentezo.lobby.File.FileCreator;
import de.zentezo.lobby.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMD_Teleportation implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command command, String cmd, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (cmd.equalsIgnoreCase("setwarp")) {
				if (p.hasPermission("Lobby.Setup")) {
					if (args.length == 0) {
						p.sendMessage(Main.getPrefix() + "§7Please use: §c/setwarp §7[§ename§7]");
					} else
					if (args.length == 1) {
						// The name is used directly as a config path, so it is case-sensitive and
						// a dot in it is read as a nested section.
						if (FileCreator.cfg.getString(args[0]) == null) {
							FileCreator.createConfigLocation(p.getLocation(), args[0], FileCreator.f, 
									(YamlConfiguration)FileCreator.cfg);
							p.sendMessage(Main.getPrefix() + "§7The warp §a" + args[0] +" §7was §aset§7.");
							p.playSound(p.getLocation(), Sound.VILLAGER_YES, 5, 5);
						} else {
							p.sendMessage(Main.getPrefix() + "§7This Warp is already exists!");
							p.playSound(p.getLocation(), Sound.VILLAGER_NO, 5, 5);
						}
					}
					// More than one argument does nothing but still returns true.
					return true;
				} else {
					// After this message control falls through to return false, so Bukkit also
					// prints the usage text.
					p.sendMessage(Main.getNoperm());
				}
			} else
			if (cmd.equalsIgnoreCase("warp")) {
				// /warp has no permission check.
				if (args.length == 0) {
					p.sendMessage(Main.getPrefix() + "§e/warp §8[§cNAME§8]");
				} else
				if (args.length == 1) {
						if (FileCreator.cfg.getString(args[0]) != null) {
							p.teleport(FileCreator.getConfigLocation(args[0], 
									FileCreator.cfg));
							// Played after every teleport, and a second time when the message is
							// enabled; p.getLocation() already returns the destination here.
							p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 5, 5);
							if (FileCreator.messagecfg.getBoolean("Warp.Enable")) {
								String messageenable = FileCreator.messagecfg.getString("Warp.Message");
								messageenable = messageenable.replaceAll("&", "§");
								messageenable = messageenable.replaceAll("%pr%", Main.getPrefix());
								// replace takes the warp name literally, '$' and '\' included.
								messageenable = messageenable.replace("%warpname%", args[0]);
								p.sendMessage(messageenable);
								p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 5, 5);
							}
						} else {
							p.sendMessage(Main.getPrefix() + "§7This Warp doesen't exists!");
						}
				}
				return true;
			}
		}
		return false;
	}
}
