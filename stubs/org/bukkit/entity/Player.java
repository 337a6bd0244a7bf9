// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.*;

public class Player extends Entity {
	String name;
	Inventory inventory = new Inventory();
	public Player(String name) { this.name = name; }
	public Inventory getInventory() { return inventory; }
	public ItemStack getItemInHand() { return inventory.getItemInHand(); }
	/**
	 * Prints to standard output rather than to the player.
	 */
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
}
