// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ShapelessRecipe {
	/**
	 * Keeps neither the result nor the ingredients, unlike Bukkit's recipe, which stores both.
	 */
	public ShapelessRecipe(ItemStack result) {}
	public void addIngredient(Material type) {}
}
