// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
	public boolean getBoolean(String key) { return Boolean.TRUE.equals(get(key)); }
	/**
	 * A value that is not an Integer throws ClassCastException here, unlike Bukkit, which converts
	 * numbers and otherwise returns 0.
	 */
	public int getInt(String key) { return (Integer) getOrDefault(key, 0); }
}
