package de.zentezo.lobby.listener;

import de.zentezo.lobby.items.Extra;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Listener_Events implements Listener {

	/**
	 * Leaves the effect chosen in the Effects menu where the player moves to. Extra.clearEffects
	 * keeps a player in at most one of the lists.
	 */
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		Location to = e.getTo();
		if (Extra.heart.contains(p)) {
			p.getWorld().playEffect(to, Effect.HEART, 0);
		}
		if (Extra.explosion.contains(p)) {
			p.getWorld().playEffect(to, Effect.EXPLOSION, 0);
		}
		if (Extra.fire.contains(p)) {
			p.getWorld().playEffect(to, Effect.FLAME, 0);
		}
		if (Extra.smoke.contains(p)) {
			p.getWorld().playEffect(to, Effect.SMOKE, 0);
		}
		if (Extra.note.contains(p)) {
			p.getWorld().playEffect(to, Effect.NOTE, 0);
		}
	}
}
