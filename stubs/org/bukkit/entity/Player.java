// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player implements CommandSender {
	public boolean op;
	public Set<String> permissions = new HashSet<>();
	public List<String> messages = new ArrayList<>();
	public Location location = new Location();
	PlayerInventory inventory = new PlayerInventory();
	public void sendMessage(String message) { messages.add(message); }
	public boolean hasPermission(String node) { return op || permissions.contains(node); }
	public boolean isOp() { return op; }
	public PlayerInventory getInventory() { return inventory; }
	public ItemStack getItemInHand() { return inventory.get(0); }
	public void setItemInHand(ItemStack item) { inventory.set(0, item); }
	public Location getLocation() { return location; }
	/**
	 * Returns the Server itself, unlike Bukkit, which returns a World.
	 */
	public Server getWorld() { return Bukkit.server; }
}
