// Stand-in for Bukkit's HumanEntity: what clicks an inventory.
package org.bukkit.entity;

public interface HumanEntity {

	String getName();
}
