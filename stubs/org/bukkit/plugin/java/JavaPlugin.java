// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.*;

public abstract class JavaPlugin {
	public void onEnable() {}
	public void onDisable() {}
	/**
	 * A plain logger named after the class, not Bukkit's plugin logger.
	 */
	public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
	public Server getServer() { return Bukkit.getServer(); }
}
