// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerItemHeldEvent {
	Player player;
	int newSlot;
	/**
	 * No previous slot is kept, unlike Bukkit.
	 */
	public PlayerItemHeldEvent(Player player, int newSlot) { this.player = player; this.newSlot = newSlot; }
	public Player getPlayer() { return player; }
	public int getNewSlot() { return newSlot; }
}
