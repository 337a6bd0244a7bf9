// Minecraft server stand-in: plays the plugin manager and the scheduler; its main is the start.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	List<Listener> listeners = new ArrayList<Listener>();
	Map<Runnable, long[]> tasks = new LinkedHashMap<Runnable, long[]>();
	long tick;
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public Server getScheduler() { return this; }
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) { tasks.put(task, new long[] { tick + delay, period }); }

	/**
	 * Unlike Bukkit, returns the event, ignores priority and lets handler exceptions escape.
	 */
	public <T> T callEvent(T event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
		return event;
	}

	public void run(long ticks) {
		for (long end = tick + ticks; tick < end; tick++) {
			for (Runnable task : tasks.keySet()) {
				long[] due = tasks.get(task);
				if (due[0] == tick) {
					due[0] += due[1];
					task.run();
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Bukkit.server = new Server();
		Properties plugin = new Properties();
		plugin.load(Server.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(plugin.getProperty("main")).newInstance()).onEnable();
	}
}
