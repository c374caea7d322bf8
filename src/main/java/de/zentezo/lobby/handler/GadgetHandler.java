package de.zentezo.lobby.handler;

import de.zentezo.lobby.Main;
import de.zentezo.lobby.items.Extra;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;

/**
 * Gives the gadgets chosen in the Gadgets menu their effect: the grappling hook pulls the player
 * to its hook, and doublejump launches the player on the double-tap of jump.
 */
public class GadgetHandler implements Listener {
	
	@EventHandler
	public void onFish(PlayerFishEvent e) {
		Player p = e.getPlayer();
		// FISHING is the cast; every other state comes when the rod is reeled in.
		if (Main.infishing.contains(p) && e.getState() != PlayerFishEvent.State.FISHING) {
			p.setVelocity(e.getHook().getLocation().toVector().subtract(p.getLocation().toVector()).multiply(0.5));
		}
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// Only a player who may fly gets the double-tap of jump, so doublejump allows it on the
		// ground.
		if (Extra.doublejump.contains(p) && p.isOnGround()) {
			p.setAllowFlight(true);
		}
	}
	
	@EventHandler
	public void onToggleFlight(PlayerToggleFlightEvent e) {
		Player p = e.getPlayer();
		// Flymode flies as usual. For everyone else the double-tap starts no flight, and the next
		// one waits until onMove finds the player on the ground.
		if (!e.isFlying() || Extra.flymode.contains(p)) {
			return;
		}
		e.setCancelled(true);
		p.setAllowFlight(false);
		if (Extra.doublejump.contains(p)) {
			p.setVelocity(p.getLocation().getDirection().multiply(1.5).setY(1));
		}
	}
}
