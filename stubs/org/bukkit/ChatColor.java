// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	GOLD;
	public String toString() { return "§6"; }
}
