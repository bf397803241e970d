// Bukkit stand-in.
package org.bukkit;

public class Location {
	public double[] direction = {0, 0, 1};
	/**
	 * Returns the same fixed array on every call, unlike Bukkit, which computes a new Vector from
	 * yaw and pitch.
	 */
	public double[] getDirection() { return direction; }
}
