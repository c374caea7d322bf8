/*
 * Puts each joining player into the lobby state: configured health, full food, an inventory
 * holding only the lobby items, and a scoreboard. First-time joiners are also sent to the
 * LobbySpawn1 location. On quit the player is teleported there too. Join and quit broadcasts are
 * suppressed.
 */
package de.zentezo.lobby.listener;

import de.zentezo.lobby.File.FileCreator;
import de.zentezo.lobby.Main;
import de.zentezo.lobby.handler.ScoreboardHandler;
import de.zentezo.lobby.utils.Utils_Item;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Listener_Online implements Listener {

	public static Integer getMaxHealth() {
		return Main.getPlugin().getConfig().getInt("Player.HealthMax");
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// max health first, health may not exceed it
		p.setMaxHealth(getMaxHealth());
		p.setHealth(getMaxHealth());
		
		p.setFoodLevel(20);
		// Clearing first means setLobbyItems starts from an empty inventory, so no earlier items
		// remain beside the lobby items.
		p.getInventory().clear();
		Utils_Item.setLobbyItems(p);
		ScoreboardHandler.Scoreboard(p);
		
		if (!(p.hasPlayedBefore()))
		{
			// If reading the location or teleporting throws, the exception is dropped and the join
			// continues with the player left where they spawned.
			try
			{
				Location spawn1 = (Location)FileCreator.lobbycfg.get("LobbySpawn1");
				p.teleport(spawn1);
			}
			catch (Exception e1) {
			}
			
		}

		e.setJoinMessage(null);
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		try
		{
			Location spawn1 = (Location)FileCreator.lobbycfg.get("LobbySpawn1");
			p.teleport(spawn1);
		}
		catch (Exception e1) {
		}
		e.setQuitMessage(null);
	}
}
