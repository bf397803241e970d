// Bukkit stand-in: the Minecraft server that loads the plugin; also its plugin manager, scheduler and one world.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public Map<String, Command> commands = new HashMap<>();
	public List<Object> recipes = new ArrayList<>();
	public List<TNTPrimed> entities = new ArrayList<>();
	List<Listener> listeners = new ArrayList<>();
	Map<Integer, Runnable> tasks = new TreeMap<>();
	List<Long> due = new ArrayList<>();
	long now;
	public Server() { Bukkit.server = this; }

	/** Starts the server with the plugin's data folder at plugins/TnTStick. */
	public static void main(String[] args) throws Exception {
		Server s = new Server();
		s.enable(new File("plugins/TnTStick"));
		System.out.println("Enabled TnTStick: " + s.commands.keySet() + ", " + s.recipes.size() + " recipes");
	}

	/** Enables the plugin that plugin.yml names. */
	public void enable(File dataFolder) throws Exception {
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, ?>) yml.get("commands")).keySet()) commands.put(name, new Command());
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = dataFolder;
		plugin.onEnable();
	}

	public void dispatchCommand(CommandSender sender, String name) {
		Command cmd = commands.get(name);
		if (!cmd.executor.onCommand(sender, cmd, name, new String[0])) sender.sendMessage("/" + name);
	}

	public void callEvent(Object event) throws Exception {
		for (Listener l : listeners) for (Method m : l.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
	}

	public void tick(long ticks) {
		now += ticks;
		// Time advances only through this call, unlike Bukkit, whose scheduler runs tasks as the
		// server ticks on its own.
		for (Integer id : new ArrayList<>(tasks.keySet())) if (due.get(id - 1) <= now) tasks.remove(id).run();
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		due.add(now + delay);
		tasks.put(due.size(), task);
		return due.size();
	}
	public void cancelTask(int id) { tasks.remove(id); }
	public void addRecipe(Object recipe) { recipes.add(recipe); }
	/**
	 * Ignores the type and always makes a TNTPrimed, unlike Bukkit, which spawns the class asked
	 * for.
	 */
	public TNTPrimed spawn(Location location, Class<TNTPrimed> type) { TNTPrimed t = new TNTPrimed(); t.location = location; entities.add(t); return t; }
}
