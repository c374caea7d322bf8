// Stand-in for Bukkit's Player: one login of a player on the stand-in server. What the player
// gets (messages, sounds, teleports, windows, sidebar, velocity) is printed to the console.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

public class Player implements HumanEntity, CommandSender {

	private final OfflinePlayer account;
	private final PrintStream out;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<Player> hidden = new LinkedHashSet<Player>();
	private Location location;
	private Inventory window;
	private double health = 20, maxHealth = 20;
	private int foodLevel = 20;
	private boolean flying, allowFlight, onGround = true;

	public Player(OfflinePlayer account, Location location, PrintStream out) {
		this.account = account;
		this.location = location;
		this.out = out;
	}

	/** Prints a line of what this player gets, after the player's name. */
	public void print(String text) {
		out.println("[" + getName() + "] " + text);
	}

	@Override
	public String getName() {
		return account.getName();
	}

	@Override
	public void sendMessage(String message) {
		print(message);
	}

	/** Text starting with a slash runs that command as this player; other text is chat to all. */
	public void chat(String text) {
		if (text.startsWith("/")) {
			Bukkit.getServer().dispatchCommand(this, text.substring(1));
		} else {
			out.println("<" + getName() + "> " + text);
		}
	}

	/** Operators have every node. */
	public boolean hasPermission(String node) {
		return account.isOp() || account.permissions.contains(node.toLowerCase());
	}

	public boolean hasPlayedBefore() {
		return account.hasPlayedBefore();
	}

	public Location getLocation() {
		return location;
	}

	/** Moves the player without a teleport, as walking does; the server's own. */
	public void setLocation(Location location) {
		this.location = location;
	}

	/** Throws for a null location or world, as the server does. */
	public boolean teleport(Location to) {
		print("* teleport " + to.toString());
		location = to;
		return true;
	}

	public org.bukkit.World getWorld() {
		return location.getWorld();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		print("* sound " + sound);
	}

	public void openInventory(Inventory inventory) {
		window = inventory;
		print("* window " + inventory.getName());
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			out.println("  " + slot + " " + inventory.getItem(slot));
		}
	}

	public void closeInventory() {
		if (window != null) {
			print("* window closed");
		}
		window = null;
	}

	/** The window this player has open, or null; the server's own. */
	public Inventory getOpenWindow() {
		return window;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
		health = Math.min(health, maxHealth);
	}

	public void setHealth(double health) {
		if (health < 0 || health > maxHealth) {
			throw new IllegalArgumentException("Health must be between 0 and " + maxHealth);
		}
		this.health = health;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	/** Prints the sidebar: its title, then its lines from the highest score down. */
	public void setScoreboard(Scoreboard board) {
		Objective sidebar = board.getObjective(DisplaySlot.SIDEBAR);
		if (sidebar == null) {
			return;
		}
		print("* sidebar " + sidebar.getDisplayName());
		List<Score> lines = new ArrayList<Score>(sidebar.getScores());
		lines.sort((a, b) -> b.getScore() - a.getScore());
		for (Score line : lines) {
			out.println("  " + line.getScore() + " " + line.getEntry());
		}
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	/** A player cannot hide from himself. */
	public void hidePlayer(Player player) {
		if (player != this) {
			hidden.add(player);
		}
	}

	public void setFlying(boolean value) {
		if (value && !allowFlight) {
			throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
		}
		flying = value;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		flying &= flight;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public boolean isFlying() {
		return flying;
	}

	public boolean isOnGround() {
		return onGround;
	}

	/** Set by the server from what the client reports on a move; the server's own. */
	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	public void setVelocity(Vector velocity) {
		print("* velocity " + velocity);
	}

	/** Prints the player's state for the console's info action; the server's own. */
	public void info() {
		print("* at " + location + ", health " + health + "/" + maxHealth + ", food " + foodLevel + ", flying " + flying
				+ ", may fly " + allowFlight);
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null) {
				out.println("  " + slot + " " + inventory.getItem(slot));
			}
		}
		for (Player player : hidden) {
			out.println("  hides " + player.getName());
		}
	}
}
