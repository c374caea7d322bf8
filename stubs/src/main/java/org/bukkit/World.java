// Stand-in for Bukkit's World: a name, and effects shown to the players there (printed).
package org.bukkit;

public class World {

	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void playEffect(Location location, Effect effect, int data) {
		Bukkit.getServer().out.println("[" + name + "] * effect " + effect + " at " + location);
	}
}
