// Stand-in for Bukkit's Material: the materials the plugin uses, with their 1.8 legacy ids.
package org.bukkit;

public enum Material {
	AIR(0), ENDER_CHEST(130), GOLD_PLATE(147), STAINED_GLASS_PANE(160), BARRIER(166), GOLD_INGOT(266),
	FEATHER(288), LEATHER_BOOTS(301), LAVA_BUCKET(327), COMPASS(345), FISHING_ROD(346), INK_SACK(351),
	BLAZE_POWDER(377), MAGMA_CREAM(378), NETHER_STAR(399);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	/**
	 * Only the listed ids resolve here; any other id, even one Bukkit knows, gives null.
	 */
	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}

	public static Material getMaterial(String name) {
		try {
			return valueOf(name);
		} catch (IllegalArgumentException | NullPointerException e) {
			return null;
		}
	}
}
