// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;

public class PlayerInventory extends ArrayList<ItemStack> {
	/**
	 * Merges without a maximum stack size and returns nothing, unlike Bukkit, which caps stacks
	 * and returns leftovers.
	 */
	public void addItem(ItemStack item) {
		for (ItemStack s : this) if (s.isSimilar(item)) { s.amount += item.amount; return; }
		add(item);
	}
}
