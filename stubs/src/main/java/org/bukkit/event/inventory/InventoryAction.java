// Stand-in for Bukkit's InventoryAction: what a click does with the item.
package org.bukkit.event.inventory;

public enum InventoryAction {
	PICKUP_ALL, NOTHING
}
