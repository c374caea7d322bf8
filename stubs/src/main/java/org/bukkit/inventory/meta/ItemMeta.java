// Stand-in for Bukkit's ItemMeta: the display name of an item.
package org.bukkit.inventory.meta;

public class ItemMeta implements Cloneable {

	private String displayName;

	/** Null until a name is set. */
	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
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
