// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.Objects;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	Material type;
	int amount = 1;
	ItemMeta meta = new ItemMeta();
	public ItemStack(Material type) { this.type = type; }
	/**
	 * Returns the stored meta itself, unlike Bukkit, which hands back a copy that only takes
	 * effect through setItemMeta.
	 */
	public ItemMeta getItemMeta() { return meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	public int getAmount() { return amount; }
	public void setAmount(int amount) { this.amount = amount; }
	public boolean isSimilar(ItemStack o) { return type == o.type && Objects.equals(meta.name, o.meta.name) && Objects.equals(meta.lore, o.meta.lore); }
}
