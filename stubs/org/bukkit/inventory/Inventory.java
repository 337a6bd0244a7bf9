// Bukkit API stand-in.
package org.bukkit.inventory;

public class Inventory {
	ItemStack[] items = new ItemStack[36], armor = new ItemStack[4];
	int held;
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	/**
	 * Takes any slot unchecked, unlike Bukkit, which rejects slots outside 0 to 8.
	 */
	public void setHeldItemSlot(int slot) { held = slot; }
	public ItemStack getItemInHand() { return items[held] == null ? new ItemStack(0) : items[held]; }
	public void setHelmet(ItemStack item) { armor[3] = item; }
	public void setChestplate(ItemStack item) { armor[2] = item; }
	public void setLeggings(ItemStack item) { armor[1] = item; }
	public void setBoots(ItemStack item) { armor[0] = item; }
	public ItemStack[] getArmorContents() { return armor; }
}
