// Stand-in for Bukkit's Color: the colours the plugin dyes leather with.
package org.bukkit;

public enum Color {
	RED, WHITE, ORANGE, BLACK, PURPLE
}
