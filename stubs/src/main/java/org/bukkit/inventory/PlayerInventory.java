// Stand-in for Bukkit's PlayerInventory: the player's own 36 slots, the hotbar first.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {

	public PlayerInventory() {
		super(36, "container.inventory");
	}

	public void clear() {
		for (int slot = 0; slot < getSize(); slot++) {
			setItem(slot, null);
		}
	}
}
