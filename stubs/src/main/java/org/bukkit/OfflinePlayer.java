// Stand-in for Bukkit's OfflinePlayer: what the stand-in server keeps of a name for the run.
package org.bukkit;

import java.util.HashSet;
import java.util.Set;

public class OfflinePlayer {

	private final String name;
	boolean op, playedBefore;
	/** Where the player left, and the permission nodes given on the console; the server's own. */
	Location left;
	public final Set<String> permissions = new HashSet<String>();

	OfflinePlayer(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}
}
