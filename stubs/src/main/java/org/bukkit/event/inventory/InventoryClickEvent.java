// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event implements Cancellable {

	private final HumanEntity whoClicked;
	private final Inventory clicked, top;
	private final ItemStack current;
	private final InventoryAction action;
	private boolean cancelled;

	public InventoryClickEvent(HumanEntity whoClicked, Inventory clicked, Inventory top, ItemStack current, InventoryAction action) {
		this.whoClicked = whoClicked;
		this.clicked = clicked;
		this.top = top;
		this.current = current;
		this.action = action;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}

	/** The inventory under the cursor: the open window, the player's own, or null outside. */
	public Inventory getClickedInventory() {
		return clicked;
	}

	/** The top inventory: the open window, else the player's own. */
	public Inventory getInventory() {
		return top;
	}

	public ItemStack getCurrentItem() {
		return current;
	}

	public InventoryAction getAction() {
		return action;
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
