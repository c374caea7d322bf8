/*
 * Enforces maintenance mode while the static Main.maintenance flag is set. At pre-login it refuses
 * players who are neither whitelisted nor operators. Server-list pings get a different MOTD and
 * player cap while the flag is on.
 */
package de.zentezo.lobby.handler;

import de.zentezo.lobby.File.FileCreator;
import de.zentezo.lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.server.ServerListPingEvent;

public class MaintenanceHandler implements Listener {
	
	@EventHandler
	public void onLogin(AsyncPlayerPreLoginEvent e) {
		if (Main.maintenance) {
			// Whitelist names are compared case-insensitively; a match returns at once and leaves
			// the login allowed.
			for(OfflinePlayer op : Bukkit.getWhitelistedPlayers()) {
				if(op.getName().equalsIgnoreCase(e.getName())) {
					return;
				}
			}
			if (!Bukkit.getOfflinePlayer(e.getName()).isOp()) {
				String line1 = FileCreator.messagecfg.getString("Maintenance.Line1");
				line1 = line1.replaceAll("&", "§");
				String line2 = FileCreator.messagecfg.getString("Maintenance.Line2");
				line2 = line2.replaceAll("&", "§");
				String line3 = FileCreator.messagecfg.getString("Maintenance.Line3");
				line3 = line3.replaceAll("&", "§");
				String line4 = FileCreator.messagecfg.getString("Maintenance.Line4");
				line4 = line4.replaceAll("&", "§");
				String line5 = FileCreator.messagecfg.getString("Maintenance.Line5");
				line5 = line5.replaceAll("&", "§");
				// The five configured lines become the multi-line kick screen; each key must exist
				// in messagecfg, or replaceAll throws on null.
				e.disallow(AsyncPlayerPreLoginEvent.Result.KICK_OTHER, line1 + "\n" + line2 + "\n" + line3 + "\n" 
				+ line4 + "\n" + line5);
			}
		}
    }

	@EventHandler
    public void onMotd(ServerListPingEvent e) {
        if (Main.maintenance) {
        	// Unlike the kick text, these values come from the plugin's own config; a missing
        	// MaxPlayers key reads as 0.
        	int maxplayers = Main.getPlugin().getConfig().getInt("Maintenance.MaxPlayers");
        	e.setMaxPlayers(maxplayers);
        	String motd = Main.getPlugin().getConfig().getString("Maintenance.MOTD");
        	motd = motd.replaceAll("&", "§");
        	// %newline% turns into a real line break, which splits the MOTD across lines in the
        	// server list.
        	motd = motd.replaceAll("%newline%", "\n");
        	e.setMotd(motd);
        } else {
        	String motd = Main.getPlugin().getConfig().getString("MOTD");
        	motd = motd.replaceAll("&", "§");
        	motd = motd.replaceAll("%newline%", "\n");
        	int maxplayers = Main.getPlugin().getConfig().getInt("MaxPlayers");
        	e.setMaxPlayers(maxplayers);
        	e.setMotd(motd);
        }
    }
}
