// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public File dataFolder;
	public void onEnable() {}
	public Server getServer() { return Bukkit.server; }
	public Command getCommand(String name) { return Bukkit.server.commands.get(name); }
	public void saveDefaultConfig() {
		File f = new File(dataFolder, "config.yml");
		dataFolder.mkdirs();
		try { if (!f.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), f.toPath()); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
	/**
	 * Rereads config.yml on every call with no cache or jar defaults, unlike Bukkit, which caches
	 * the loaded config.
	 */
	public FileConfiguration getConfig() {
		try (Reader r = new FileReader(new File(dataFolder, "config.yml"))) {
			return new Yaml().loadAs(r, FileConfiguration.class);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
