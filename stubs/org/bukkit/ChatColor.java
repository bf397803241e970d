// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	AQUA, GRAY;
	public String toString() { return this == AQUA ? "§b" : "§7"; }
}
