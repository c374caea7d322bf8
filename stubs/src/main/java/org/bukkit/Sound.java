// Stand-in for Bukkit's Sound: the sounds the plugin plays.
package org.bukkit;

public enum Sound {
	ANVIL_USE, ANVIL_BREAK, CLICK, ENDERMAN_TELEPORT, LAVA_POP, NOTE_PLING, VILLAGER_NO, VILLAGER_YES
}
