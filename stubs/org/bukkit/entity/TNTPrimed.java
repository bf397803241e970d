// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public class TNTPrimed {
	public Location location;
	public double[] velocity;
	/**
	 * Bukkit's setVelocity takes a Vector, not an array.
	 */
	public void setVelocity(double[] velocity) { this.velocity = velocity; }
}
