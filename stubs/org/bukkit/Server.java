// Minecraft server stand-in: plays the plugin manager and the scheduler.
package org.bukkit;

import java.util.*;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	List<Listener> listeners = new ArrayList<Listener>();
	Map<Runnable, long[]> tasks = new LinkedHashMap<Runnable, long[]>();
	long tick;
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public Server getScheduler() { return this; }
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) { tasks.put(task, new long[] { tick + delay, period }); }
}
