// Bukkit API stand-in.
package org.bukkit;

/**
 * Holds only six materials, unlike Bukkit, so other ids give null.
 */
public enum Material {
	AIR(0), DIAMOND_SWORD(276), DIAMOND_HELMET(310), DIAMOND_CHESTPLATE(311), DIAMOND_LEGGINGS(312), DIAMOND_BOOTS(313);
	final int id;
	Material(int id) { this.id = id; }
	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}
}
