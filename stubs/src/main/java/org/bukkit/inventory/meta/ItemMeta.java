// Stand-in for Bukkit's ItemMeta: the display name of an item.
package org.bukkit.inventory.meta;

public class ItemMeta implements Cloneable {

	private String displayName;

	/** Null until a name is set. */
	public String getDisplayName() {
		return displayName;
	}

	/** An empty name is no name, as the server keeps none once the item is in an inventory. */
	public void setDisplayName(String name) {
		displayName = name == null || name.isEmpty() ? null : name;
	}

	@Override
	public ItemMeta clone() {
		try {
			return (ItemMeta) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
