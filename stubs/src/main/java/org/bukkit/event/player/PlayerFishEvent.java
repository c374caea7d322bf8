// Stand-in for Bukkit's PlayerFishEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Fish;
import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, this event cannot be cancelled.
 */
public class PlayerFishEvent extends PlayerEvent {

	public enum State {
		FISHING, CAUGHT_FISH, CAUGHT_ENTITY, IN_GROUND, FAILED_ATTEMPT
	}

	private final Fish hook;
	private final State state;

	public PlayerFishEvent(Player player, Fish hook, State state) {
		super(player);
		this.hook = hook;
		this.state = state;
	}

	public Fish getHook() {
		return hook;
	}

	public State getState() {
		return state;
	}
}
