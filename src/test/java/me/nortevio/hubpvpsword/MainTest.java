/*
 * Boots the stub server anew for each test, joins players through PlayerJoinEvent, advances ticks
 * with run, and checks the armour and damage cancellation the plugin produces. setHeldItemSlot
 * only changes a stub field and fires no event, so the plugin must notice slot changes from a
 * repeating task during those ticks.
 */
package me.nortevio.hubpvpsword;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class MainTest {

	Server server;

	@Before
	public void start() throws Exception {
		Server.main(new String[0]);
		server = Bukkit.getServer();
	}

	Player join(String name) throws Exception {
		return server.callEvent(new PlayerJoinEvent(new Player(name))).getPlayer();
	}

	void assertArmour(Player player, String type) {
		for (ItemStack item : player.getInventory().getArmorContents()) {
			// A null armour slot throws here instead of passing, so empty slots must hold AIR
			// stacks.
			assertTrue(item.getType().name().startsWith(type));
		}
	}

	@Test
	public void holdingTheSwordGivesArmourAndPuttingItAwayTakesIt() throws Exception {
		Player player = join("a");
		server.run(20);
		assertArmour(player, "DIAMOND_");
		player.getInventory().setHeldItemSlot(1);
		server.run(20);
		assertArmour(player, "AIR");
	}

	@Test
	public void protectedPlayerNeitherHitsNorIsHit() throws Exception {
		Player a = join("a"), b = join("b"), c = join("c");
		c.getInventory().setHeldItemSlot(1);
		server.run(20);
		// Only c has put the sword away, so a's hit on c is cancelled while a's hit on b goes
		// through.
		assertTrue(server.callEvent(new EntityDamageByEntityEvent(a, c)).isCancelled());
		assertFalse(server.callEvent(new EntityDamageByEntityEvent(a, b)).isCancelled());
		b.getInventory().setHeldItemSlot(1);
		server.run(20);
		assertTrue(server.callEvent(new EntityDamageByEntityEvent(b, a)).isCancelled());
		assertTrue(server.callEvent(new EntityDamageByEntityEvent(a, b)).isCancelled());
	}

	@Test
	public void fallDamageIsCancelled() throws Exception {
		assertTrue(server.callEvent(new EntityDamageEvent(join("a"), EntityDamageEvent.DamageCause.FALL)).isCancelled());
	}
}
