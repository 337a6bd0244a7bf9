/*
 * Gives each joining player a gold-named sword in the first hotbar slot and switches a per-player
 * PvP mode on or off depending on whether that sword is held. A repeating task started on join
 * checks the held item every second. It equips armour and adds the player to pvp when the named
 * sword is held, and strips armour and moves them to god when it is not. The damage handler reads
 * both lists to cancel hits from players outside pvp and hits on players outside pvp. Fall damage
 * to players is cancelled here as well.
 */
package me.nortevio.hubpvpsword;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Players currently in PvP mode. It is filled and emptied by the held-item logic and read by
	 * dmg to decide whether a hit may land.
	 */
	ArrayList<Player> pvp = new ArrayList<Player>();

	/**
	 * Players who left PvP mode through the repeating task; dmg only consults it for targets that
	 * are also in pvp.
	 */
	ArrayList<Player> god = new ArrayList<Player>();

	@Override
	public void onEnable() {
		getLogger().info("Plugin enabled!");
		// Without this registration none of the handlers below would receive events.
		Bukkit.getPluginManager().registerEvents(this, this);

	}

	@Override
	public void onDisable() {
	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onFallDamage(EntityDamageEvent event) {
		// Only falls by players are cancelled; other causes and other entities pass through.
		if ((event.getEntity() instanceof Player) && (event.getCause() == EntityDamageEvent.DamageCause.FALL)) {
			event.setCancelled(true);
		}
	}

	@SuppressWarnings("deprecation")
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerItemHeld(PlayerItemHeldEvent event) {

		Player p = event.getPlayer();

		int newSlot = event.getNewSlot();

		if (newSlot == 276) {
			if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("Hub PvP Sword")) {

				ItemStack helm = new ItemStack(310, 1);
				ItemStack chest = new ItemStack(311, 1);
				ItemStack legs = new ItemStack(312, 1);
				ItemStack boots = new ItemStack(313, 1);

				p.getInventory().setHelmet(helm);
				p.getInventory().setChestplate(chest);
				p.getInventory().setLeggings(legs);
				p.getInventory().setBoots(boots);
				p.sendMessage("§eInfo: §7PvP is §cenabled§7!");

				pvp.add(p);

			} else {

				ItemStack air = new ItemStack(0, 1);

				p.getInventory().setHelmet(air);
				p.getInventory().setChestplate(air);
				p.getInventory().setLeggings(air);
				p.getInventory().setBoots(air);
				p.sendMessage("§eInfo: §7PvP is §cdisabled§7!");

				// ArrayList.remove drops one occurrence and leaves the list unchanged if the
				// player is absent.
				pvp.remove(p);
			}
		}
	}

	@SuppressWarnings("deprecation")
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerJoin(final PlayerJoinEvent event) {

		Player player = event.getPlayer();
		ItemStack sword = new ItemStack(276);
		ItemMeta swordMeta = sword.getItemMeta();
		// The gold colour prefix is part of the name, and the repeating task compares against the
		// same prefixed string.
		swordMeta.setDisplayName(ChatColor.GOLD + "Hub PvP Sword");
		Inventory inventory = player.getInventory();
		sword.setItemMeta(swordMeta);

		// Whatever was in the first hotbar slot is overwritten.
		inventory.setItem(0, sword);

		// Every second, equip or strip the armour depending on whether the named sword is held
		getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			@Override
			public void run() {
				if (player.getItemInHand().getType() == Material.DIAMOND_SWORD) {

					// The !pvp.contains guard makes the equip and message happen once, on the
					// first tick after switching to the sword, not every second.
					if ((ChatColor.GOLD + "Hub PvP Sword")
							.equalsIgnoreCase(player.getItemInHand().getItemMeta().getDisplayName())
							&& !pvp.contains(player)) {

						ItemStack helm = new ItemStack(310, 1);
						ItemStack chest = new ItemStack(311, 1);
						ItemStack legs = new ItemStack(312, 1);
						ItemStack boots = new ItemStack(313, 1);

						player.getInventory().setHelmet(helm);
						player.getInventory().setChestplate(chest);
						player.getInventory().setLeggings(legs);
						player.getInventory().setBoots(boots);
						player.sendMessage("§eInfo: §7PvP is §cenabled§7!");

						pvp.add(player);
						god.remove(player);
					}

				} else {
					// Armour is stripped only when leaving PvP; players who never entered it are
					// left alone.
					if (pvp.contains(player)) {

						ItemStack air = new ItemStack(0, 1);

						player.getInventory().setHelmet(air);
						player.getInventory().setChestplate(air);
						player.getInventory().setLeggings(air);
						player.getInventory().setBoots(air);
						player.sendMessage("§eInfo: §7PvP is §cdisabled§7!");

						pvp.remove(player);
						god.add(player);
					}
				}
			}
		}, 0L, 20L);

	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void dmg(EntityDamageByEntityEvent e) {
		Entity damager = e.getDamager();
		Entity player = e.getEntity();
		// A player outside pvp can hit nothing, mobs included; non-player damagers skip straight
		// to the target check.
		if ((damager instanceof Player) && !pvp.contains(damager)) {
			e.setCancelled(true);
			((Player) damager).sendMessage("§eInfo: §7You do not have PvP §cenabled§7!");
		} else {
			if (player instanceof Player) {
				if (!pvp.contains(player)) {
					e.setCancelled(true);
					if (damager instanceof Player) {
						((Player) damager).sendMessage("§eInfo: §7This player does not have PvP §cenabled§7!");
					}
				} else if (!god.contains(player)) {
					// With both players in pvp and the target not in god, this clears a
					// cancellation set by lower-priority listeners, since HIGHEST runs after them.
					e.setCancelled(false);
				}

			}
		}
	}
}
