// Stand-in for Bukkit's Effect: the effects the plugin shows.
package org.bukkit;

public enum Effect {
	HEART, EXPLOSION, FLAME, SMOKE, NOTE
}
